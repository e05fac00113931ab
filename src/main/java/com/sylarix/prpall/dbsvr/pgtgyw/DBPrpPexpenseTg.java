/*
 * Reads and writes rows of table PrpPexpenseTg keyed by EndorseNo, using the inherited schema
 * fields as the row image. Each operation comes in two forms. One takes the caller's DbPool and
 * runs only its statement, leaving the connection and any transaction to the caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form, and closes the pool. In the self-managed form, insert, delete and update run inside
 * beginTransaction/commitTransaction and roll back and rethrow on any exception; getInfo, getCount
 * and findByConditions start no transaction.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPexpenseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * @功能：费用信息管理表
 */
public class DBPrpPexpenseTg extends PrpPexpenseTgSchema {

    /**
     * 插入记录
     * @param dbpool 连接池管理对象引用
     * @throws Exception
     */
    public void insert(DbPool dbpool)
            throws Exception {
        // Nineteen columns and nineteen placeholders; the setter calls below must follow the
        // column list order exactly, so adding a column means adding the name, a "?" and a setter
        // at the same position.
        String strSQL = " Insert Into PrpPexpenseTg"
                + "( EndorseNo, PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationRate, SalvationFee, Currency, Flag "
                + " , basePerformanceRate "
                + " , basePerformance "
                + " , encouragePerformanceRate "
                + " , encouragePerformance "
                + " , chgbasePerformance "
                + " , chgencouragePerformance "
                + " , noTaxFee "
                + " , taxRate "
                + " , taxFee "
                + " , chgtaxfee "
                + " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, and the post-increment hands each setter the next
        // slot, so after the last setter index is 20.
        int index=1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDouble(index++, getManageFeeRate());
        dbpool.setDouble(index++, getMaxManageFeeRate());
        dbpool.setDouble(index++, getSalvationRate());
        dbpool.setDouble(index++, getSalvationFee());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getBasePerformanceRate());
        dbpool.setDouble(index++, getBasePerformance());
        dbpool.setDouble(index++, getEncouragePerformanceRate());
        dbpool.setDouble(index++, getEncouragePerformance());
        dbpool.setDouble(index++, getChgBasePerformance());
        dbpool.setDouble(index++, getChgEncouragePerformance());
        dbpool.setDouble(index++, getNoTaxFee());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getChgtaxfee());

        // The statement is closed after it executes so the same pool can prepare the next
        // statement.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入记录,有事务控制
     * @param 无
     * @throws Exception
     */
    public void insert()
            throws Exception {
        // The pool is opened before the try, so if opening the data source fails the exception
        // propagates with no rollback attempted.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The single insert runs in its own transaction, so it is committed or rolled back as
            // a unit.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any exception the transaction is rolled back and the same exception is rethrown,
            // so the caller sees the original failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block calls close on every exit path, including paths that already
            // closed the pool above.
            dbpool.close();
        }
    }

     /**
     * 删除记录
     * @param dbpool 连接池管理对象引用
     * @param 批单号
     * @throws Exception
     */
    public void delete(DbPool dbpool, String endorseNo)
            throws Exception {
        // The condition matches on EndorseNo alone, so every row with that number is removed, not
        // just one; the value is bound as a parameter.
        String strSQL =
                " Delete From PrpPexpenseTg Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除记录,有事务控制
     * @param 批单号
     * @throws Exception
     */
    public void delete(String endorseNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,endorseNo);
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
     * 更新记录
     * @param dbpool 连接池管理对象引用
     * @throws Exception
     */
    public void update(DbPool dbpool)
            throws Exception {
        // SET covers all nineteen columns, including EndorseNo itself, and WHERE matches on
        // EndorseNo, giving twenty placeholders; the key is rewritten with the same value it is
        // matched on.
        String strSQL = " Update PrpPexpenseTg Set "
                + "EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ManageFeeRate = ?, MaxManageFeeRate = ?, SalvationRate = ?, SalvationFee = ?, Currency = ?, Flag = ? "
                   + " , basePerformanceRate = ? "
                   + " , basePerformance = ? "
                   + " , encouragePerformanceRate = ? "
                   + " , encouragePerformance = ? "
                   + " , chgbasePerformance = ? "
                   + " , chgencouragePerformance = ? "
                   + " , noTaxFee = ? "
                   + " , taxRate = ? "
                   + " , taxFee = ? "
                   + " , chgtaxfee = ? "
                + " Where EndorseNo = ?";
        int index=1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDouble(index++, getManageFeeRate());
        dbpool.setDouble(index++, getMaxManageFeeRate());
        dbpool.setDouble(index++, getSalvationRate());
        dbpool.setDouble(index++, getSalvationFee());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getBasePerformanceRate());
        dbpool.setDouble(index++, getBasePerformance());
        dbpool.setDouble(index++, getEncouragePerformanceRate());
        dbpool.setDouble(index++, getEncouragePerformance());
        dbpool.setDouble(index++, getChgBasePerformance());
        dbpool.setDouble(index++, getChgEncouragePerformance());
        dbpool.setDouble(index++, getNoTaxFee());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getChgtaxfee());
        // The twentieth parameter is the WHERE key, taken from this object's current EndorseNo, so
        // the update targets the rows that carry that number.
        dbpool.setString(index++, getEndorseNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新记录,有事务控制
     * @throws Exception
     */
    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * 获取一条记录
     * @param dbpool 连接池管理对象引用
     * @param 批单号
     * @return 如果取到了数据返回0；没有数据返回100并且不抛出异常
     * @throws Exception 出错方法向上抛出异常
     */
    public int getInfo(DbPool dbpool, String endorseNo)
            throws Exception {
        // Result code follows the doc comment: 0 when a row was loaded, 100 when none matched.
        int intResult = 0;
        // 单引号转义，防止拼接进SQL的批单号改变语句
        String strSQL =
                " Select * From PrpPexpenseTg Where EndorseNo = '" +
                (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        ResultSet resultSet= dbpool.query(strSQL);

        // Only the first row is read; any further rows with the same EndorseNo are ignored, and
        // with no ORDER BY which one comes first is not fixed.
        if (resultSet.next()) {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setManageFeeRate(resultSet.getString("manageFeeRate"));
            setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
            setSalvationRate(resultSet.getString("salvationRate"));
            setSalvationFee(resultSet.getString("salvationFee"));
            setCurrency(resultSet.getString("currency"));
            setFlag(resultSet.getString("flag"));
            // These columns are read with getDouble and turned into text by concatenating "", so
            // SQL NULL becomes "0.0" (getDouble returns 0 for NULL), while getString columns keep
            // null; for example 12.5 becomes "12.5".
            setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");   //开门红业绩要素
            setBasePerformance(resultSet.getDouble("basePerformance")+"");
            setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+""); //激励业绩要素
            setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
            setChgBasePerformance(resultSet.getDouble("chgBasePerformance")+"");
            setChgEncouragePerformance(resultSet.getDouble("chgEncouragePerformance")+"");
            setNoTaxFee(resultSet.getString("noTaxFee"));
            setTaxRate(resultSet.getString("taxRate"));
            setTaxFee(resultSet.getString("taxFee"));
            setChgtaxfee(resultSet.getString("chgtaxfee"));

            intResult = 0;
        } else {
            // When no row matches, this object's fields keep whatever values they held before the
            // call.
            intResult = 100;
        }

        // The result set is closed in both the found and the not-found branch before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     *  获取一条记录
     * @param 批单号
     * @return 如果取到了数据返回0；没有数据返回100并且不抛出异常
     * @throws Exception 出错向上抛出异常
     */
    public int getInfo(String endorseNo)
            throws
            Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // The read opens its own pool without beginning a transaction.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool,endorseNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

/**
 * 未实现
 * @param strSQL
 */
    public void open(String strSQL) {

    }

    /**
     * Like open, fetch and close have empty bodies, so calling them has no effect.
     */
    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * 获取给定条件下，记录数
     *
     * @param strWhere
     * @return int 记录数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller supplies the whole condition
        // text; the combined statement then goes through SqlUtils.getWherePartForGetCount before
        // it is queried.
        String strSQL = " SELECT COUNT(*) FROM PrpPexpenseTg WHERE " +	strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) returns a single row, so intCount stays 0 only if the query returns no row at
        // all.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 获取给定条件下，记录数
     *
     * @param strWhere
     * @return int 记录数
     * @throws Exception
     */
    public int getCount(String strWhere)
            throws Exception {
        // Same open, delegate and close pattern as getInfo, with no transaction.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     *  返回列表
     *@param strSQL 给定的sql where条件
     *@return   PrpPexpenseTg表结构的列表
     *@throws   Exception 出错向上抛出异常
     *@throws   SQLException  sql出错 抛出异常
     *@throws   NamingException 命名出错 抛出异常
     */
    public Vector findByConditions(String strSQL)
            throws
            Exception,
            SQLException,
            NamingException {
        // This empty Vector is replaced by the inner call's result, so it is returned only if that
        // call throws.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     *  返回列表
     * @param dbpool
     * @param strSQL 给定的sql where条件
     * @return PrpPexpenseTg表结构
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws
            SQLException,
            NamingException {
        // strSQL is passed unchanged to dbpool.query, so it must be a complete SELECT returning
        // every column read below; no table name or WHERE is added here.
        Vector vector = new Vector();
        PrpPexpenseTgSchema PrpPexpenseTgSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        
        while (resultSet.next()) {
			// A fresh schema object is created for each row, so every Vector element is distinct;
			// an empty result yields an empty Vector.
			PrpPexpenseTgSchema = new PrpPexpenseTgSchema();
            PrpPexpenseTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
            PrpPexpenseTgSchema.setPolicyNo(resultSet.getString("policyNo"));
            PrpPexpenseTgSchema.setRiskCode(resultSet.getString("riskCode"));
            PrpPexpenseTgSchema.setManageFeeRate(resultSet.getString("manageFeeRate"));
            PrpPexpenseTgSchema.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
            PrpPexpenseTgSchema.setSalvationRate(resultSet.getString("salvationRate"));
            PrpPexpenseTgSchema.setSalvationFee(resultSet.getString("salvationFee"));
            PrpPexpenseTgSchema.setCurrency(resultSet.getString("currency"));
            PrpPexpenseTgSchema.setFlag(resultSet.getString("flag"));
            PrpPexpenseTgSchema.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+""); //开门红业绩要素
            PrpPexpenseTgSchema.setBasePerformance(resultSet.getDouble("basePerformance")+"");
            PrpPexpenseTgSchema.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+""); //激励业绩要素
            PrpPexpenseTgSchema.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
            // The column labels here differ in case from those in getInfo; JDBC matches column
            // labels case-insensitively, so both spellings read the same column.
            PrpPexpenseTgSchema.setChgBasePerformance(resultSet.getDouble("ChgbasePerformance")+"");
            PrpPexpenseTgSchema.setChgEncouragePerformance(resultSet.getDouble("ChgencouragePerformance")+"");
            PrpPexpenseTgSchema.setNoTaxFee(resultSet.getString("noTaxFee"));
            PrpPexpenseTgSchema.setTaxRate(resultSet.getString("taxRate"));
            PrpPexpenseTgSchema.setTaxFee(resultSet.getString("taxFee"));
            PrpPexpenseTgSchema.setChgtaxfee(resultSet.getString("chgtaxfee"));
            vector.add(PrpPexpenseTgSchema);
        }

        // The result set is closed after the loop has consumed every row.
        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {

    }
}
