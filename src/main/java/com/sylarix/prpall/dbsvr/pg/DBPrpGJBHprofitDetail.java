/*
 * Stores and reads rows of the PrpGJBHprofitDetail table, sixteen columns mapped onto the
 * inherited PrpGJBHprofitDetailSchema fields. Each operation has a form that takes a DbPool and
 * only executes SQL on the caller's connection and transaction. It also has a no-argument or
 * key-only form that opens DDCCDATASOURCE, adds commit or rollback for writes, and closes the pool
 * in finally. Delete and getInfo select by endorseNo alone, while update targets rows by
 * endorseNo, profitType, itemKindNo, profitCode and serialNo together, so several detail rows can
 * share one endorsement number.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHprofitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHprofitDetail extends PrpGJBHprofitDetailSchema {

    /**
     * Binds sixteen placeholders in column order, with index running from 1 to 16. ProfitPeriod,
     * ItemKindNo and SerialNo go in through setLong, FieldValue and ProfitRate through setDouble,
     * and the rest as strings. The row joins the caller's transaction and is not committed here.
     */
    public void insert(DbPool dbPool) throws Exception {
        int index = 1;
        String strSQL = " Insert Into PrpGJBHprofitDetail( " + "EndorseNo, " +
                        "PolicyNo, " + "RiskCode, " + "ProfitType, " +
                        "ProfitPeriod, " + "ItemKindNo, " + "KindCode, " +
                        "KindName, " + "ProfitCode, " + "ProfitName, " +
                        "SerialNo, " + "Condition, " + "FieldValue, " +
                        "ProfitRate, " + "ChooseFlag, " +
                        "Flag" + ") values(" +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," + "?" + ")";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getProfitType());
        // ProfitPeriod sits fifth, between ProfitType and ItemKindNo, in both the column list and
        // this sequence; changing one order without the other would shift every later value into
        // the wrong column.
        dbPool.setLong(index++, this.getProfitPeriod());
        dbPool.setLong(index++, this.getItemKindNo());
        dbPool.setString(index++, this.getKindCode());
        dbPool.setString(index++, this.getKindName());
        dbPool.setString(index++, this.getProfitCode());
        dbPool.setString(index++, this.getProfitName());
        dbPool.setLong(index++, this.getSerialNo());
        dbPool.setString(index++, this.getCondition());
        dbPool.setDouble(index++, this.getFieldValue());
        dbPool.setDouble(index++, this.getProfitRate());
        dbPool.setString(index++, this.getChooseFlag());
        dbPool.setString(index++, this.getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 插入一条记录
     */
    public void insert() throws Exception {

        // Opens a private pool and commits only if the insert returns normally. Otherwise it rolls
        // back and rethrows the original exception, and finally closes the pool on every path.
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

        // Removes every detail row of the endorsement in one statement, whatever its profitType,
        // itemKindNo, profitCode or serialNo; no match affects zero rows.
        String strSQL = " Delete From PrpGJBHprofitDetail Where " +
                        "endorseNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, tEndorseNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same commit-or-rollback wrapper as insert(), so a failure leaves all detail rows of the
     * endorsement in place.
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
        // Sets all sixteen columns and then binds five more for the Where clause, 21 placeholders
        // in all. The Where values come from the same getters as Set positions 1, 4, 6, 9 and 11,
        // so the key columns are written back with their own values, and this method cannot move a
        // row to a new key.
        String strSQL = " Update PrpGJBHprofitDetail Set " +
                        "endorseNo = ?," +
                        " policyNo = ?," +
                        " riskCode = ?," +
                        " profitType = ?," +
                        " profitPeriod = ?," +
                        " itemKindNo = ?," +
                        " kindCode = ?," +
                        " kindName = ?," +
                        " profitCode = ?," +
                        " profitName = ?," +
                        " serialNo = ?," +
                        " condition = ?," +
                        " fieldValue = ?," +
                        " profitRate = ?," +
                        " chooseFlag = ?," +
                        " flag = ?" +

                        " Where " + "endorseNo = ?" +
                        " And profitType = ?" +
                        " And itemKindNo = ?" +
                        " And profitCode = ?" +
                        " And serialNo = ?";
        dbPool.prepareStatement(strSQL);
        // Positions 1 to 16 follow the Set list exactly, including profitPeriod at 5, which lies
        // outside the key.
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getProfitType());
        dbPool.setLong(index++, this.getProfitPeriod());
        dbPool.setLong(index++, this.getItemKindNo());
        dbPool.setString(index++, this.getKindCode());
        dbPool.setString(index++, this.getKindName());
        dbPool.setString(index++, this.getProfitCode());
        dbPool.setString(index++, this.getProfitName());
        dbPool.setLong(index++, this.getSerialNo());
        dbPool.setString(index++, this.getCondition());
        dbPool.setDouble(index++, this.getFieldValue());
        dbPool.setDouble(index++, this.getProfitRate());
        dbPool.setString(index++, this.getChooseFlag());
        dbPool.setString(index++, this.getFlag());
        // Parameters 17 to 21 fill the Where clause in its order: endorseNo, profitType,
        // itemKindNo, profitCode, serialNo. The two numeric keys use setLong, as in the Set part.
        dbPool.setString(index++, this.getEndorseNo());
        dbPool.setString(index++, this.getProfitType());
        dbPool.setLong(index++, this.getItemKindNo());
        dbPool.setString(index++, this.getProfitCode());
        dbPool.setLong(index++, this.getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 更新一条记录
     */
    public void update() throws Exception {

        // Runs the keyed update inside its own transaction; when no row has all five key values,
        // nothing changes and the commit still runs.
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
        // Matches on endorseNo only, with no Order By, so when an endorsement has several detail
        // rows the object receives whichever row the database returns first. The key is quoted
        // with single quotes doubled, so O'B becomes 'O''B'.
        String strSQL = " Select * From PrpGJBHprofitDetail Where " +
                        "endorseNo = " + "'" +
                        String.valueOf(tEndorseNo).replace("'", "''") + "'";
        ResultSet resultSet = dbPool.query(strSQL);
        // A hit copies every column into this object by column name and yields 0.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setProfitType(resultSet.getString("profitType"));
            this.setProfitPeriod(resultSet.getString("profitPeriod"));
            this.setItemKindNo(resultSet.getString("itemKindNo"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setProfitCode(resultSet.getString("profitCode"));
            this.setProfitName(resultSet.getString("profitName"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setCondition(resultSet.getString("condition"));
            this.setFieldValue(resultSet.getString("fieldValue"));
            this.setProfitRate(resultSet.getString("profitRate"));
            this.setChooseFlag(resultSet.getString("chooseFlag"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // No row yields 100, and the object's fields keep their earlier values.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 通过批单号查找一条记录
     */
    public int getInfo(String tEndorseNo) throws Exception {
        // Reads without a transaction on a private pool and passes the 0 or 100 code through
        // unchanged.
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
        // strWhere follows WHERE verbatim and must be a full condition; the single COUNT(*) row
        // gives the number of matching detail rows, or 0.
        String strSQL = " SELECT COUNT(*) FROM PrpGJBHprofitDetail WHERE " +
                        strWhere;
        ResultSet resultSet = dbPool.query(strSQL);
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
        // Opens a pool only for this count and closes it in finally whether or not the query
        // throws.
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
     * Executes a full caller-written SELECT on a private pool. SQLException and NamingException
     * are caught separately and rethrown, any other exception passes through, and finally closes
     * the pool in every case.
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
     * The statement must return all sixteen columns named below, or getString throws for the
     * missing label. Each row becomes a plain schema object added in result order, and no rows
     * yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String sql) throws
            SQLException, NamingException {
        Vector v = new Vector();

        PrpGJBHprofitDetailSchema schema = null;
        ResultSet resultSet = dbPool.query(sql);
        // 注意下面的getXXX方法必须与表的列名一致
        while (resultSet.next()) {
            // A fresh schema for each row stops every element of the Vector from sharing one
            // object and showing only the final row.
            schema = new PrpGJBHprofitDetailSchema();
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setProfitType(resultSet.getString("profitType"));
            schema.setProfitPeriod(resultSet.getString("profitPeriod"));
            schema.setItemKindNo(resultSet.getString("itemKindNo"));
            schema.setKindCode(resultSet.getString("kindCode"));
            schema.setKindName(resultSet.getString("kindName"));
            schema.setProfitCode(resultSet.getString("profitCode"));
            schema.setProfitName(resultSet.getString("profitName"));
            schema.setSerialNo(resultSet.getString("serialNo"));
            schema.setCondition(resultSet.getString("condition"));
            schema.setFieldValue(resultSet.getString("fieldValue"));
            schema.setProfitRate(resultSet.getString("profitRate"));
            schema.setChooseFlag(resultSet.getString("chooseFlag"));
            schema.setFlag(resultSet.getString("flag"));
            v.add(schema);
        }
        resultSet.close();
        return v;
    }

    /**
     * Empty entry point; running this class directly performs no database work.
     */
    public static void main(String[] args) {


    }
}
