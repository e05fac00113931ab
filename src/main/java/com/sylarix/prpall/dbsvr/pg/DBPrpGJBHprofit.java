/*
 * Stores and reads rows of the PrpGJBHprofit table through the PrpGJBHprofitSchema fields this
 * class inherits. Each operation comes in two forms. One takes a caller's DbPool and only runs SQL
 * on it. The other opens its own pool on the DDCCDATASOURCE data source, adds a transaction when
 * it writes, and closes the pool. Insert and update bind the object's getters in a fixed column
 * order, and getInfo and findByConditions copy result columns back through the string-taking
 * setters. Delete, update and getInfo locate rows by endorseNo alone.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHprofit extends PrpGJBHprofitSchema {

    /**
     * Binds fifteen placeholders in the same order as the column list, with index running from 1
     * to 15, so adding a column means changing the list, the placeholder count and this binding
     * sequence together. It runs inside whatever transaction the caller began on dbPool and does
     * not commit.
     */
    public void insert(DbPool dbPool) throws Exception {
        int index = 1;
        String strSQL = " Insert Into PrpGJBHprofit( " +
                "EndorseNo, " + "PolicyNo, " + "RiskCode, " + "ProfitType, " +
                "ItemKindNo, " + "KindCode, " + "Currency, " + "Discount, " +
                "TotalProfit, " + "MinusFlag, " + "HandlerCode, " +
                "ApproverCode, " + "OperatorCode, " + "InputDate, " +

                "Flag" +
                ") values(" +
                "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?" + ")";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getProfitType());
        // ItemKindNo goes in through setLong and Discount and TotalProfit through setDouble, while
        // getInfo reads them back as strings, so the schema's setters take text where its getters
        // feed numeric binds.
        dbPool.setLong(index++, this.getItemKindNo());
        dbPool.setString(index++, this.getKindCode());
        dbPool.setString(index++, this.getCurrency());
        dbPool.setDouble(index++, this.getDiscount());
        dbPool.setDouble(index++, this.getTotalProfit());
        dbPool.setString(index++, this.getMinusFlag());
        dbPool.setString(index++, this.getHandlerCode());
        dbPool.setString(index++, this.getApproverCode());
        dbPool.setString(index++, this.getOperatorCode());
        dbPool.setDateTime(index++, this.getInputDate());

        dbPool.setString(index++, this.getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 插入一条记录
     */
    public void insert() throws Exception {

        // Opens a private pool and commits only when the insert returns normally; any exception
        // triggers a rollback and is rethrown unchanged. The finally block closes the pool on
        // every path, including when the rollback itself throws.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 按查询条件删除一组记录
     */
    public void delete(DbPool dbPool, String tEndorseNo) throws Exception {

        // Removes every row with this endorseNo in one statement, which can be more than one row;
        // a value with no match affects zero rows.
        String strSQL = " Delete From PrpGJBHprofit Where " + "endorseNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, tEndorseNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same commit-or-rollback wrapper as insert(), so a failed delete leaves the table as it was
     * before the call.
     */
    public void delete(String tEndorseNo) throws Exception {

        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.delete(dbPool, tEndorseNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 更新一条记录
     */
    public void update(DbPool dbPool) throws Exception {

        int index = 1;
        // Rewrites all fifteen columns of every row whose endorseNo equals the object's current
        // endorseNo, giving each matching row identical values. The sixteenth placeholder binds
        // endorseNo again for the Where clause, so endorseNo is set to its own value and cannot be
        // changed through this method.
        String strSQL = " Update PrpGJBHprofit Set " +
                        "endorseNo = ?," +
                        " policyNo = ?," +
                        " riskCode = ?," +
                        " profitType = ?," +
                        " itemKindNo = ?," +
                        " kindCode = ?," +
                        " currency = ?," +
                        " discount = ?," +
                        " totalProfit = ?," +
                        " minusFlag = ?," +
                        " handlerCode = ?," +
                        " approverCode = ?," +
                        " operatorCode = ?," +
                        " inputDate = ?," +
                        " flag = ?" +
                        " Where " + "endorseNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getProfitType());
        dbPool.setLong(index++, this.getItemKindNo());
        dbPool.setString(index++, this.getKindCode());
        dbPool.setString(index++, this.getCurrency());
        dbPool.setDouble(index++, this.getDiscount());
        dbPool.setDouble(index++, this.getTotalProfit());
        dbPool.setString(index++, this.getMinusFlag());
        dbPool.setString(index++, this.getHandlerCode());
        dbPool.setString(index++, this.getApproverCode());
        dbPool.setString(index++, this.getOperatorCode());
        dbPool.setDateTime(index++, this.getInputDate());
        dbPool.setString(index++, this.getFlag());
        // Sixteenth parameter, the Where key, comes from the same getter as the first, which is
        // why the key column keeps its value.
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 更新一条记录
     */
    public void update() throws Exception {

        // Wraps the pool-taking update in its own transaction; nothing is committed unless the
        // statement completes.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }

    }

    /**
     * 查找一条记录，找不到时返回100
     */
    public int getInfo(DbPool dbPool, String tEndorseNo) throws Exception {
        int intResult = 0;
        // The key is inlined as a quoted literal with every single quote doubled, so O'B becomes
        // 'O''B'. String.valueOf turns a null key into the text null, which compares as a string
        // rather than testing for SQL NULL.
        String strSQL = " Select * From PrpGJBHprofit Where " + "endorseNo = " +
                        "'" + String.valueOf(tEndorseNo).replace("'", "''") + "'";
        ResultSet resultSet = dbPool.query(strSQL);
        // Only the first returned row is copied into this object, and every column is read by its
        // name.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setProfitType(resultSet.getString("profitType"));
            this.setItemKindNo(resultSet.getString("itemKindNo"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setCurrency(resultSet.getString("currency"));
            this.setDiscount(resultSet.getString("discount"));
            this.setTotalProfit(resultSet.getString("totalProfit"));
            this.setMinusFlag(resultSet.getString("minusFlag"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            // getDate plus an empty string stores the date as yyyy-mm-dd text, dropping any time
            // of day. When the column is null, it stores the four-letter text null.
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100 is the not-found code returned to callers; the object's fields keep whatever
            // they held before the call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 通过批单号查找一条记录
     */
    public int getInfo(String tEndorseNo) throws Exception {
        // Reads only, so it opens a pool without starting a transaction and passes the 0 or 100
        // result through.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = this.getInfo(dbPool, tEndorseNo);
            dbPool.close();
        } catch (Exception sqlE) {
            dbPool.close();
            throw sqlE;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    /**
     * 打开游标（空实现）
     */
    public void open(String sql) {


    }

    /**
     * 取出记录（空实现）
     */
    public void fetch(int fetchCount) {


    }

    /**
     * 关闭游标（空实现）
     */
    public void close() {


    }

    /**
     * 根据查询条件统计记录个数
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete condition such as
        // endorseNo = 'X'; a blank strWhere leaves nothing after WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpGJBHprofit WHERE " +
                        strWhere;
        ResultSet resultSet = dbPool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, so intCount becomes that count, and
        // 0 when no rows qualify.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件统计记录个数
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a private pool for a single count and closes it in finally whether or not the
        // query fails.
        int intCount = 0;

        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-written SELECT on a private pool. SQLException and NamingException
     * get their own catch clauses, and any other exception passes straight through, with finally
     * still closing the pool.
     */
    public Vector findByConditions(String sql) throws
            Exception, SQLException, NamingException {
        Vector schemas = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            schemas = findByConditions(dbPool, sql);
            dbPool.close();
        } catch (SQLException sqlE) {
            dbPool.close();
            throw sqlE;
        } catch (NamingException nameE) {
            dbPool.close();
            throw nameE;
        } finally {
            dbPool.close();
        }
        return schemas;
    }

    /**
     * sql must return every column read below by name, otherwise getString throws SQLException for
     * the missing label. Rows are added in result order, and a query with no rows yields an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbPool, String sql) throws
            SQLException, NamingException {
        Vector v = new Vector();

        PrpGJBHprofitSchema schema = null;
        ResultSet resultSet = dbPool.query(sql);
        // 注意下面的getXXX方法必须与表的列名一致
        while (resultSet.next()) {
            // A new plain schema per row keeps each Vector element independent; reusing one object
            // would make every element hold the last row's values.
            schema = new PrpGJBHprofitSchema();
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setProfitType(resultSet.getString("profitType"));
            schema.setItemKindNo(resultSet.getString("itemKindNo"));
            schema.setKindCode(resultSet.getString("kindCode"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setDiscount(resultSet.getString("discount"));
            schema.setTotalProfit(resultSet.getString("totalProfit"));
            schema.setMinusFlag(resultSet.getString("minusFlag"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            schema.setApproverCode(resultSet.getString("approverCode"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate(resultSet.getDate("inputDate") + "");
            schema.setFlag(resultSet.getString("flag"));
            v.add(schema);
        }
        resultSet.close();
        return v;
    }

    /**
     * Empty entry point, so running this class directly does nothing.
     */
    public static void main(String[] args) {


    }
}
