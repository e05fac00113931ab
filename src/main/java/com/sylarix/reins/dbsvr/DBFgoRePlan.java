/*
 * Stores and loads rows of the FgoRePlan table using the fields inherited from FgoRePlanSchema,
 * with CertifyNo, ClassCode, AccPeriod and SerialNo as the row key. Each operation has two forms.
 * One takes a DbPool the caller has already opened and leaves its connection open. The other opens
 * its own DbPool on the data source named by the DDCCDATASOURCE property, calls the first form,
 * then closes the pool. The insert, update and delete wrappers wrap the call in a transaction that
 * is committed on success and rolled back when the call throws. Reads either copy one row back
 * into this object or build new schema objects, turning numeric and date columns into text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance is both the record and its data access object. Writes read the row through the
 * inherited getters, and getInfo writes the row back through the setters.
 */
public class DBFgoRePlan extends FgoRePlanSchema {

    //=============     FgoRePlan数据库操作     =============
    public void insert(DbPool dbpool) throws Exception {
        // Insert Into FgoRePlan
        String strSQL = " Insert Into FgoRePlan( " +
                        "                        CertifyNo,ClassCode,ReinsClassCode,PayType,UwYear," +
                        "                        AccPeriod,SerialNo,TreatyNo,ReinsCode,ReinsName," +
                        "                        Currency,PayValue,PayDate,AccFlag,AccNo," +
                        "                        Flag)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The sixteen placeholders are bound in the same order as the column list, so adding or
        // moving a column means editing the column list, the values clause and this setString
        // sequence together. Every value is bound as a string, amounts and dates included.
        int parameterIndex = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(parameterIndex++, this.getCertifyNo());          // 批单号;
        dbpool.setString(parameterIndex++, this.getClassCode());          // 险种代码;
        dbpool.setString(parameterIndex++, this.getReinsClassCode());          // 再保险险种代码;
        dbpool.setString(parameterIndex++, this.getPayType());          // 摊回类型;
        dbpool.setString(parameterIndex++, this.getUwYear());          // 保单年度;
        dbpool.setString(parameterIndex++, this.getAccPeriod());          // 账务时段;
        dbpool.setString(parameterIndex++, this.getSerialNo());          // 标志流水号;
        dbpool.setString(parameterIndex++, this.getTreatyNo());          // 合约号;
        dbpool.setString(parameterIndex++, this.getReinsCode());          // 再保险公司工号;
        dbpool.setString(parameterIndex++, this.getReinsName());          // 再保险公司名称;
        dbpool.setString(parameterIndex++, this.getCurrency());          // 币种;
        dbpool.setString(parameterIndex++, this.getPayValue());          // 规则金额;
        dbpool.setString(parameterIndex++, this.getPayDate());          // 考核日期;
        dbpool.setString(parameterIndex++, this.getAccFlag());          // 入账标识;
        dbpool.setString(parameterIndex++, this.getAccNo());          // 账页号;
        dbpool.setString(parameterIndex++, this.getFlag());          // 生成标志;
        
        // No transaction is started or committed here, so the write belongs to whatever
        // transaction the caller has open on dbpool.
        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection stays open so the caller can run further
        // statements on the same pool.
        dbpool.closePreparedStatement();
    }

    /**
     * Each call opens a fresh DbPool and makes one unit of work: begin, insert, commit. If the
     * insert or the commit throws, the transaction is rolled back and the same exception is
     * rethrown to the caller.
     */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // This open runs before the try block, so an exception from it reaches the caller before
        // any transaction has begun.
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
     * Deletes every row that matches all four key values. The method does not check how many rows
     * were removed, so a key that matches nothing raises no error here.
     */
    public void delete(DbPool dbpool, String strCertifyNo, String strClassCode, String strAccPeriod, String strSerialNo) throws Exception {
        String strSQL = " Delete From FgoRePlan Where CertifyNo = ? And ClassCode = ? And AccPeriod = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strCertifyNo);
        dbpool.setString(2, strClassCode);
        dbpool.setString(3, strAccPeriod);
        dbpool.setString(4, strSerialNo);
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same begin, delete, commit pattern as the no-argument insert, with rollback and rethrow if
     * the delete or the commit throws.
     */
    public void delete(String strCertifyNo, String strClassCode, String strAccPeriod, String strSerialNo) throws Exception {
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, strCertifyNo, strClassCode, strAccPeriod, strSerialNo);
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
     * Overwrites all sixteen columns of the row whose key equals this object's current CertifyNo,
     * ClassCode, AccPeriod and SerialNo. The same getters feed both the SET list and the WHERE
     * clause, so the key columns are rewritten with their own values and the row can't be moved to
     * a new key this way. Changing a key field before the call makes it target a different row.
     */
    public void update(DbPool dbpool) throws Exception {
        // Update FgoRePlan
        String strSQL = " Update FgoRePlan Set CertifyNo = ?,ClassCode = ?,ReinsClassCode = ?,PayType = ?,UwYear = ?,AccPeriod = ?,SerialNo = ?,TreatyNo = ?,ReinsCode = ?,ReinsName = ?,Currency = ?,PayValue = ?,PayDate = ?,AccFlag = ?,AccNo = ?,Flag = ?"
                        + " Where CertifyNo = ? And ClassCode = ? And AccPeriod = ? And SerialNo = ?";
        int parameterIndex = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(parameterIndex++, this.getCertifyNo());          // 批单号
        dbpool.setString(parameterIndex++, this.getClassCode());          // 险种代码
        dbpool.setString(parameterIndex++, this.getReinsClassCode());          // 再保险险种代码
        dbpool.setString(parameterIndex++, this.getPayType());          // 摊回类型
        dbpool.setString(parameterIndex++, this.getUwYear());          // 保单年度
        dbpool.setString(parameterIndex++, this.getAccPeriod());          // 账务时段
        dbpool.setString(parameterIndex++, this.getSerialNo());          // 标志流水号
        dbpool.setString(parameterIndex++, this.getTreatyNo());          // 合约号
        dbpool.setString(parameterIndex++, this.getReinsCode());          // 再保险公司工号
        dbpool.setString(parameterIndex++, this.getReinsName());          // 再保险公司名称
        dbpool.setString(parameterIndex++, this.getCurrency());          // 币种
        dbpool.setString(parameterIndex++, this.getPayValue());          // 规则金额
        dbpool.setString(parameterIndex++, this.getPayDate());          // 考核日期
        dbpool.setString(parameterIndex++, this.getAccFlag());          // 入账标识
        dbpool.setString(parameterIndex++, this.getAccNo());          // 账页号
        dbpool.setString(parameterIndex++, this.getFlag());          // 生成标志
        // Parameters 17 to 20 fill the WHERE clause in its own order (CertifyNo, ClassCode,
        // AccPeriod, SerialNo), which is not the same as the order of those columns in the SET
        // list above.
        dbpool.setString(parameterIndex++, this.getCertifyNo());
        dbpool.setString(parameterIndex++, this.getClassCode());
        dbpool.setString(parameterIndex++, this.getAccPeriod());
        dbpool.setString(parameterIndex++, this.getSerialNo());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the update in its own transaction; the update is rolled back if it or the commit
     * throws.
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
     * Loads the matching row into this object and returns 0. If no row matches, it returns 100 and
     * leaves the fields as they were. If several rows match, only the first one is read.
     */
    public int getInfo(DbPool dbpool, String strCertifyNo, String strClassCode, String strAccPeriod, String strSerialNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FgoRePlan Where  CertifyNo = ? And ClassCode = ? And AccPeriod = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strCertifyNo);
        dbpool.setString(2, strClassCode);
        dbpool.setString(3, strAccPeriod);
        dbpool.setString(4, strSerialNo);
        
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            this.setCertifyNo(rs.getString("certifyNo"));          // 批单号
            this.setClassCode(rs.getString("classCode"));          // 险种代码
            this.setReinsClassCode(rs.getString("reinsClassCode"));          // 再保险险种代码
            this.setPayType(rs.getString("payType"));          // 摊回类型
            this.setUwYear(rs.getString("uwYear"));          // 保单年度
            this.setAccPeriod(rs.getString("accPeriod"));          // 账务时段
            // SerialNo is read as an int and turned back into text. A stored 7 becomes "7", and a
            // SQL NULL becomes "0" because getInt returns 0 for NULL.
            this.setSerialNo(rs.getInt("serialNo") + "");          // 标志流水号
            this.setTreatyNo(rs.getString("treatyNo"));          // 合约号
            this.setReinsCode(rs.getString("reinsCode"));          // 再保险公司工号
            this.setReinsName(rs.getString("reinsName"));          // 再保险公司名称
            this.setCurrency(rs.getString("currency"));          // 币种
            // The amount passes through a double before becoming text, so 1500 becomes "1500.0"
            // and NULL becomes "0.0".
            this.setPayValue(rs.getDouble("payValue") + "");          // 规则金额
            // A java.sql.Date prints in year-month-day form. A NULL date comes back as null, and
            // the string concatenation turns it into the four-letter text null rather than a null
            // reference.
            this.setPayDate(rs.getDate("payDate") + "");          // 考核日期
            this.setAccFlag(rs.getString("accFlag"));          // 入账标识
            this.setAccNo(rs.getString("accNo"));          // 账页号
            this.setFlag(rs.getString("flag"));          // 生成标志
            intResult = 0;
        } else {
            // 100: no matching record
            intResult = 100;
        }

        // The result set and the statement are closed, but the connection is left open for the
        // caller's later calls.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is started; the pool is closed on both the normal path and the
     * exception path.
     */
    public int getInfo(String strCertifyNo, String strClassCode, String strAccPeriod, String strSerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strCertifyNo, strClassCode, strAccPeriod, strSerialNo);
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
     * Appends strWhere unchanged after WHERE, so the caller must pass a complete SQL condition.
     * For example, "AccFlag = '1'" produces SELECT COUNT(*) FROM FgoRePlan WHERE AccFlag = '1'. An
     * empty string leaves a bare WHERE, which the database rejects as a syntax error.
     */
    public int getCount(DbPool dbpool, String strWhere)
    throws Exception {
        int intCount = 0;
        //构造SQL语句
        String strSQL = new String(" SELECT COUNT(*) FROM FgoRePlan WHERE ");

        strSQL += strWhere;

        ResultSet rs = dbpool.query(strSQL);

        // A COUNT(*) query returns exactly one row, so the 0 default is kept only if the result
        // set comes back empty.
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
     * Only SQLException and NamingException have their own catch branches. Any other exception
     * still goes through the finally block, which closes the pool before the exception propagates.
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
     * strSQL is run as a complete query and must return columns with all sixteen names read below,
     * or the matching getter fails. Each row becomes a new plain FgoRePlanSchema holding data
     * only, and a query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException {
        FgoRePlanSchema schemaFgoRePlan;
        Vector vector = new Vector();

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            schemaFgoRePlan = new FgoRePlanSchema();
            schemaFgoRePlan.setCertifyNo(rs.getString("certifyNo"));          // 批单号
            schemaFgoRePlan.setClassCode(rs.getString("classCode"));          // 险种代码
            schemaFgoRePlan.setReinsClassCode(rs.getString("reinsClassCode"));          // 再保险险种代码
            schemaFgoRePlan.setPayType(rs.getString("payType"));          // 摊回类型
            schemaFgoRePlan.setUwYear(rs.getString("uwYear"));          // 保单年度
            schemaFgoRePlan.setAccPeriod(rs.getString("accPeriod"));          // 账务时段
            // Serial number, amount and date go through the same int, double and Date text
            // conversions as in getInfo.
            schemaFgoRePlan.setSerialNo(rs.getInt("serialNo") + "");          // 标志流水号
            schemaFgoRePlan.setTreatyNo(rs.getString("treatyNo"));          // 合约号
            schemaFgoRePlan.setReinsCode(rs.getString("reinsCode"));          // 再保险公司工号
            schemaFgoRePlan.setReinsName(rs.getString("reinsName"));          // 再保险公司名称
            schemaFgoRePlan.setCurrency(rs.getString("currency"));          // 币种
            schemaFgoRePlan.setPayValue(rs.getDouble("payValue") + "");          // 规则金额
            schemaFgoRePlan.setPayDate(rs.getDate("payDate") + "");          // 考核日期
            schemaFgoRePlan.setAccFlag(rs.getString("accFlag"));          // 入账标识
            schemaFgoRePlan.setAccNo(rs.getString("accNo"));          // 账页号
            schemaFgoRePlan.setFlag(rs.getString("flag"));          // 生成标志
            vector.add(schemaFgoRePlan);
        }

        rs.close();
        return vector;
    }

    public static void main(String[] args) {}
}
