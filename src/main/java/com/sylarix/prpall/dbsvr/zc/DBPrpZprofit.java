/*
 * Maps rows of the PrpZprofit table, keyed by the three columns ProvisonalNo, ProfitType and
 * ItemKindNo, between the database and the fields inherited from PrpZprofitSchema. Every operation
 * has two overloads. One works on a DbPool the caller supplies: it prepares a statement, binds
 * string values, runs it and closes the statement, leaving transaction control to the caller. The
 * other opens a DbPool on the DDCCDATASOURCE data source and delegates to the first. For insert,
 * update and delete it also begins a transaction, commits it, or rolls it back and rethrows on
 * failure. getInfo loads a single row into this object, while findByConditions and
 * findByProvisonalNo return new PrpZprofitSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库操作类
 */
public class DBPrpZprofit extends PrpZprofitSchema {

    /**
     * 插入数据操作
     *
     * @param dbpool 数据库连接池对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Fourteen columns and fourteen placeholders; the setString sequence below must follow
        // this column order exactly, or values land in the wrong columns.
        String strSQL = " Insert Into PrpZprofit( "
            + " ProvisonalNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        // Placeholders are 1-based, and index grows by one per call, so InputDate goes to 13 and
        // Flag to 14. Discount, TotalProfit and InputDate are bound as strings like the rest.
        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getProfitType());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getDiscount());
        dbpool.setString(index++, getTotalProfit());
        dbpool.setString(index++, getMinusFlag());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getFlag());

        // Commit is left to the caller, so this insert can join other writes in one transaction
        // opened on the same dbpool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入数据操作
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Inserts whatever the inherited fields currently hold, so they must be filled before this
        // call.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction brackets the delegated insert; on any exception the catch rolls back
            // before rethrowing.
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
        , String profitType
        , String itemKindNo) throws Exception {
        // All three key columns must match for a row to be removed. A partial key such as
        // ProvisonalNo alone is not supported by this statement.
        String strSQL = " Delete From PrpZprofit "
            + " Where ProvisonalNo =? And ProfitType = ? And ItemKindNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, profitType);
        dbpool.setString(3, itemKindNo);

        // The affected-row count is not examined, so deleting a key that does not exist returns
        // normally from this method.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除数据
     * 从数据库中删除Schema中ID号对应的记录
     */
    public void delete(
        String provisonalNo
        , String profitType
        , String itemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            // The pool-taking overload does no commit of its own, so this wrapper supplies one;
            // the delete is final once the method returns without an exception.
            delete(dbpool, provisonalNo, profitType, itemKindNo);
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
        // Seventeen placeholders: fourteen SET values, then the three WHERE keys, bound in that
        // order below.
        String strSQL = " Update PrpZprofit Set "
            + " ProvisonalNo = ?, RiskCode = ?, ProfitType = ?, ItemKindNo = ?, KindCode = ?, Currency = ?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ?"
            + " Where ProvisonalNo = ? And ProfitType = ? And ItemKindNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getProfitType());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getDiscount());
        dbpool.setString(index++, getTotalProfit());
        dbpool.setString(index++, getMinusFlag());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getFlag());
        // The WHERE keys are read from the same getters used in the SET list, so each key column
        // is rewritten with the value it was matched on. Giving the object new key values makes
        // the update target a different row, or none.
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getProfitType());
        dbpool.setString(index++, getItemKindNo());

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
            // Commit runs only after update(dbpool) returns; an exception from it reaches the
            // catch and is rolled back.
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
        , String profitType
        , String itemKindNo) throws Exception {
        int iResult = 0;
        // Selects all columns by the full three-part key; each column read below must exist in the
        // table.
        String strSQL = " Select * From PrpZprofit "
            + " Where ProvisonalNo = ? And ProfitType = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, profitType);
        dbpool.setString(3, itemKindNo);

        ResultSet rs = dbpool.executePreparedQuery();

        // Only the first row is read, and its values replace this object's fields. A miss leaves
        // the fields as they were before the call.
        if (rs.next()) {
            setProvisonalNo(rs.getString("provisonalNo"));
            setRiskCode(rs.getString("riskCode"));
            setProfitType(rs.getString("profitType"));
            // itemKindNo is read as an int, so 2 becomes "2" and a SQL NULL becomes "0", since
            // getInt returns zero for NULL.
            setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
            setKindCode(rs.getString("kindCode"));
            setCurrency(rs.getString("currency"));
            // Amounts go through getDouble, so a discount of 0.85 stays "0.85", a totalProfit of
            // 500 becomes "500.0", and NULL becomes "0.0".
            setDiscount(String.valueOf(rs.getDouble("discount")));
            setTotalProfit(String.valueOf(rs.getDouble("totalProfit")));
            setMinusFlag(rs.getString("minusFlag"));
            setHandlerCode(rs.getString("handlerCode"));
            setApproverCode(rs.getString("approverCode"));
            setOperatorCode(rs.getString("operatorCode"));
            // java.sql.Date prints as yyyy-mm-dd; a NULL inputDate is passed to String.valueOf as
            // a null object and stored as the text "null".
            setInputDate(String.valueOf(rs.getDate("inputDate")));
            setFlag(rs.getString("flag"));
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
        , String profitType
        , String itemKindNo) throws Exception {
        int iResult = 0;
        // No transaction is begun since nothing is written; the finally block closes the pool
        // whether the lookup succeeds or throws.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            iResult = getInfo(dbpool, provisonalNo, profitType, itemKindNo);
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
        String strSQL = " SELECT COUNT(*) FROM PrpZprofit";
        // The condition is pasted after " WHERE " without binding, so strwhere must be a complete,
        // non-empty SQL condition. For example, ProfitType = '1' gives SELECT COUNT(*) FROM
        // PrpZprofit WHERE ProfitType = '1'.
        strSQL += " WHERE " + strwhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns exactly one row, so the first column holds the total; totalCount stays
        // 0 only if no row is returned.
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
        // The Vector created here is replaced by the one findByConditions(dbpool, whereSql)
        // returns.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // SQLException and NamingException are caught by name and rethrown; any other exception
        // still passes through finally, which closes the pool.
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

        PrpZprofitSchema prpZprofitschemaObj = null;
        // whereSql is the entire query, not just a condition, so it must be a full SELECT whose
        // result includes every column read below.
        ResultSet rs = dbpool.query(whereSql);
        while (rs.next()) {
            // A fresh PrpZprofitSchema per row means the Vector holds independent objects and this
            // object's own fields are not changed.
            prpZprofitschemaObj = new PrpZprofitSchema();
            // Conversions follow getInfo: itemKindNo through getInt, discount and totalProfit
            // through getDouble, and inputDate through getDate, with the same zero or "null"
            // results for NULL.
            prpZprofitschemaObj.setProvisonalNo(rs.getString("provisonalNo"));
            prpZprofitschemaObj.setRiskCode(rs.getString("riskCode"));
            prpZprofitschemaObj.setProfitType(rs.getString("profitType"));
            prpZprofitschemaObj.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
            prpZprofitschemaObj.setKindCode(rs.getString("kindCode"));
            prpZprofitschemaObj.setCurrency(rs.getString("currency"));
            prpZprofitschemaObj.setDiscount(String.valueOf(rs.getDouble("discount")));
            prpZprofitschemaObj.setTotalProfit(String.valueOf(rs.getDouble("totalProfit")));
            prpZprofitschemaObj.setMinusFlag(rs.getString("minusFlag"));
            prpZprofitschemaObj.setHandlerCode(rs.getString("handlerCode"));
            prpZprofitschemaObj.setApproverCode(rs.getString("approverCode"));
            prpZprofitschemaObj.setOperatorCode(rs.getString("operatorCode"));
            prpZprofitschemaObj.setInputDate(String.valueOf(rs.getDate("inputDate")));
            prpZprofitschemaObj.setFlag(rs.getString("flag"));
            v.add(prpZprofitschemaObj);
        }
        // The query does not use a prepared statement, so only the result set needs closing; an
        // empty result gives an empty Vector.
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
        PrpZprofitSchema prpZprofitschemaObj = null;
        // Filters on ProvisonalNo only, so every profit row under one ProvisonalNo is returned,
        // across all ProfitType and ItemKindNo values.
        String strSQL = " Select * From PrpZprofit "
            + " Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);

        ResultSet rs = dbpool.executePreparedQuery();

        while (rs.next()) {
            prpZprofitschemaObj = new PrpZprofitSchema();
            prpZprofitschemaObj.setProvisonalNo(rs.getString("provisonalNo"));
            prpZprofitschemaObj.setRiskCode(rs.getString("riskCode"));
            prpZprofitschemaObj.setProfitType(rs.getString("profitType"));
            prpZprofitschemaObj.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
            prpZprofitschemaObj.setKindCode(rs.getString("kindCode"));
            prpZprofitschemaObj.setCurrency(rs.getString("currency"));
            prpZprofitschemaObj.setDiscount(String.valueOf(rs.getDouble("discount")));
            prpZprofitschemaObj.setTotalProfit(String.valueOf(rs.getDouble("totalProfit")));
            prpZprofitschemaObj.setMinusFlag(rs.getString("minusFlag"));
            prpZprofitschemaObj.setHandlerCode(rs.getString("handlerCode"));
            prpZprofitschemaObj.setApproverCode(rs.getString("approverCode"));
            prpZprofitschemaObj.setOperatorCode(rs.getString("operatorCode"));
            prpZprofitschemaObj.setInputDate(String.valueOf(rs.getDate("inputDate")));
            prpZprofitschemaObj.setFlag(rs.getString("flag"));
            v.add(prpZprofitschemaObj);
        }
        rs.close();
        // The prepared statement is closed here, after the result set, before the Vector goes back
        // to the caller, who still owns and must close dbpool.
        dbpool.closePreparedStatement();
        return v;
    }

    public static void main(String args[]) {

    }
}
