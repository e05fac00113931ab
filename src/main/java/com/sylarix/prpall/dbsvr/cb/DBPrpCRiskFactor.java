/*
 * Maps rows of the PrpCRiskFactor table to and from this schema object through a DbPool connection
 * wrapper, keyed by PolicyNo, RiskFactorType, ItemKindNo and RiskFactorCode. Each operation has
 * two forms: one takes a caller's DbPool and leaves the transaction to the caller, and the other
 * opens its own pool on the DDCCDATASOURCE data source, calls the first and closes the pool
 * afterwards. Insert and update take every column from this object's getters. getInfo copies a
 * matched row into this object, while findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCRiskFactor </p>
 * <p>Description: DBSchema类文件 </p>
 * @Database: DDCC
 */
public class DBPrpCRiskFactor extends PrpCRiskFactorSchema{
    // @Constructor
    public DBPrpCRiskFactor() {
    }

    /**
     *插入操作
     * @param dbpool database pool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The seventeen columns and seventeen placeholders must stay in the same order as the
        // setString calls below; adding a column means adding a placeholder and a bind call at the
        // matching position.
        String strSQL = " Insert Into PrpCRiskFactor(" +
            " PolicyNo, RiskCode, RiskFactorType, RiskFactorCode, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag, Remark, RiskFactorKey) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC placeholder positions start at 1, so index begins at 1 and is advanced after each
        // bind; the last bind here lands on position 17.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskFactorType());
        dbpool.setString(index++, getRiskFactorCode());
        // ItemKindNo, Discount and TotalProfit are converted with String.valueOf and bound as
        // text, the same way as every other column in this statement.
        dbpool.setString(index++, String.valueOf(getItemKindNo()));
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, String.valueOf(getDiscount()));
        dbpool.setString(index++, String.valueOf(getTotalProfit()));
        dbpool.setString(index++, getMinusFlag());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskFactorKey());
        // Runs inside whatever transaction the caller began on dbpool; this method neither commits
        // nor rolls back.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Hara
     * becomes O''Hara; null is returned as null, and StringBuilder.append then writes the four
     * letters null between the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Self-contained insert: opens a pool, runs insert(dbpool) in its own transaction and commits;
     * any exception rolls the transaction back and is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction has to begin before the insert so that the commit or rollback below
            // covers that statement.
            dbpool.beginTransaction();
            insert(dbpool);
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
     * 删除操作
     * @param dbpool database pool
     * @param PolicyNo policy number
     * @param RiskFactorType risk factor type
     * @param ItemKindNo item kind number
     * @param RiskFactorCode risk factor code
     * @throws Exception
     */
    public void delete(DbPool dbpool, String PolicyNo, String RiskFactorType, String ItemKindNo, String RiskFactorCode) throws Exception {
        // All four key columns must match. Each key is bound directly as a string, so ItemKindNo
        // arrives here as text rather than through a getter conversion.
        String strSQL = " Delete From PrpCRiskFactor Where PolicyNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, PolicyNo);
        dbpool.setString(index++, RiskFactorType);
        dbpool.setString(index++, ItemKindNo);
        dbpool.setString(index++, RiskFactorCode);
        // The method returns nothing, so a caller cannot tell from it whether any row was removed.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, transaction and commit-or-rollback wrapper as insert(), placed around the keyed
     * delete.
     */
    public void delete(String PolicyNo, String RiskFactorType, String ItemKindNo, String RiskFactorCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, PolicyNo, RiskFactorType, ItemKindNo, RiskFactorCode);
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
     * 更新操作
     * @param dbpool database pool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets all seventeen columns, then finds the row by the four key columns, which take
        // placeholders 18 to 21.
        String strSQL = " Update PrpCRiskFactor Set" +
            " PolicyNo = ?, RiskCode = ?, RiskFactorType = ?, RiskFactorCode = ?, ItemKindNo = ?, KindCode = ?, Currency = ?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ?, Remark = ?, RiskFactorKey = ? Where" +
            " PolicyNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskFactorType());
        dbpool.setString(index++, getRiskFactorCode());
        dbpool.setString(index++, String.valueOf(getItemKindNo()));
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, String.valueOf(getDiscount()));
        dbpool.setString(index++, String.valueOf(getTotalProfit()));
        dbpool.setString(index++, getMinusFlag());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskFactorKey());
        // The Where values come from the same getters as the Set values, so the row that matches
        // is the one whose key equals this object's current key fields. For example, if an object
        // loaded for policy P1 has its PolicyNo set to P2, the statement looks for P2 and leaves
        // the P1 row unchanged.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskFactorType());
        dbpool.setString(index++, String.valueOf(getItemKindNo()));
        dbpool.setString(index++, getRiskFactorCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in its own pool and transaction, committing on success and rolling back
     * and rethrowing on any exception.
     */
    public void update() throws Exception {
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
     * 单条查询
     * @param dbpool database pool
     * @param PolicyNo policy number
     * @param RiskFactorType risk factor type
     * @param ItemKindNo item kind number
     * @param RiskFactorCode risk factor code
     * @return 0 or 100
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String RiskFactorType, String ItemKindNo, String RiskFactorCode) throws Exception {
        // Looks up one row by the four key values and copies it into this object. Returns 0 when a
        // row is found and 100 when none is; in the not-found case no field of this object is
        // touched.
        int intResult = 0;
        // Unlike insert, update and delete, this query is built as text. Each key is passed
        // through quoteLiteral and wrapped in single quotes, so ItemKindNo is compared as a quoted
        // string.
        String strSQL = new StringBuilder(" Select * From PrpCRiskFactor Where PolicyNo = '").append(quoteLiteral(PolicyNo)).append("'").append(" And RiskFactorType = ").append("'").append(quoteLiteral(RiskFactorType)).append("'").append(" And ItemKindNo = ").append("'").append(quoteLiteral(ItemKindNo)).append("'").append(" And RiskFactorCode = ").append("'").append(quoteLiteral(RiskFactorCode)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; any later rows with the same key are ignored.
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRiskFactorType(resultSet.getString("riskFactorType"));
            this.setRiskFactorCode(resultSet.getString("riskFactorCode"));
            this.setItemKindNo(resultSet.getString("itemKindNo"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setCurrency(resultSet.getString("currency"));
            this.setDiscount(resultSet.getString("discount"));
            this.setTotalProfit(resultSet.getString("totalProfit"));
            this.setMinusFlag(resultSet.getString("minusFlag"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            // getDate keeps only the date part, and concatenating it with an empty string gives
            // yyyy-mm-dd text; a null column becomes the text null.
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setFlag(resultSet.getString("flag"));
            this.setRemark(resultSet.getString("remark"));
            this.setRiskFactorKey(resultSet.getString("riskFactorKey"));
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool without starting a transaction, because it only reads, and passes the 0
     * or 100 code from getInfo(dbpool, ...) back unchanged.
     */
    public int getInfo(String PolicyNo, String RiskFactorType, String ItemKindNo, String RiskFactorCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, PolicyNo, RiskFactorType, ItemKindNo, RiskFactorCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    // 游标接口：空实现
    public void open(String strSQL) {
    }

    /**
     * Like open and close here, this has an empty body, so calling it reads no rows.
     */
    public void fetch(int numGetRows) {
    }

    /**
     * This no-op close belongs to the schema object and is separate from DbPool.close, which the
     * other methods call to release their pool.
     */
    public void close() {
    }

    /**
     * 获取满足条件的记录数
     * @param dbpool database pool
     * @param strWhere the where part of sql
     * @return record count
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended as is after WHERE, so it must be a complete condition without the
        // keyword, e.g. PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpCRiskFactor WHERE PolicyNo =
        // 'P1'.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCRiskFactor WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // A COUNT(*) query returns one row, and the count is read from its first column; if no row
        // comes back, the result stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a read-only count, with no transaction, and returns getCount(dbpool,
     * strWhere) unchanged.
     */
    public int getCount(String strWhere) throws Exception {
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
     * 多条查询：执行给定的查询语句
     * @param conditions the complete query sql
     * @return Vector of PrpCRiskFactorSchema
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException {
        // conditions is a whole SELECT statement, not just a where clause, and its result must
        // contain every column read by name below. Only SQLException and NamingException have
        // catch blocks, but finally closes the pool on every path.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, conditions);
            dbpool.close();
        } catch (java.sql.SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs the caller's query as given and builds one schema object per row, in result-set order;
     * an empty result gives an empty Vector rather than null.
     */
    public Vector findByConditions(DbPool dbpool, String conditions) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCRiskFactorSchema schema = null;
        ResultSet resultSet = dbpool.query(conditions);
        while (resultSet.next()) {
            // A new object is created for each row because the Vector stores references; reusing
            // one object would make every entry hold the last row's values.
            schema = new PrpCRiskFactorSchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setRiskFactorType(resultSet.getString("riskFactorType"));
            schema.setRiskFactorCode(resultSet.getString("riskFactorCode"));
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
            schema.setRemark(resultSet.getString("remark"));
            schema.setRiskFactorKey(resultSet.getString("riskFactorKey"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 主函数 for test
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
