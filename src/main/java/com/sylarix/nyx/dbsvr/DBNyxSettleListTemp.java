/*
 * Reads and writes rows of the NyxSettleListTemp table through the schema bean this class extends,
 * with each row identified by RegistCode, StringTimestamp and IndexofSettle together. Each
 * operation comes in two forms. One takes the caller's DbPool and only builds and runs the SQL.
 * The other opens its own connection, wraps writes in a begin, commit or rollback sequence, and
 * closes the connection before returning. SQL text is built by concatenating single-quoted
 * literals passed through escapeQuote. Reads copy result columns back through the bean's setters:
 * getInfo fills this object, and findByConditions builds a fresh schema object per row.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxSettleListTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inheriting the schema bean lets insert and update take every value straight from this object's
 * own getters, and lets getInfo write the row it finds back into the same object.
 */
public class DBNyxSettleListTemp extends NyxSettleListTempSchema {

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal; for example
     * O'Neil becomes O''Neil and is stored as O'Neil. String.valueOf turns a null value into the
     * four-letter text null, and BigDecimal values become their decimal text, such as 12.50.
     */
    private static String escapeQuote(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds one INSERT from the bean's current field values and runs it on the supplied DbPool.
     * It neither begins nor commits a transaction, so several calls can share one transaction when
     * the caller passes the same dbpool.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every value, numeric ones included, is written as a quoted literal, and the column list
        // and the value list must stay in the same order. Adding a column means adding it to both
        // lists at the same position.
        String strSQL = new StringBuilder(" Insert Into NyxSettleListTemp( RegistCode, StringTimestamp, IndexofSettle, Fcode, KindCode, ItemCode, ClassCode, RiskCode, InsureArea, SumInsured, ZhiBuKa, Fname, FIDCARD, FareaCode, InusreListCode, GrowingSeason, LossRate, SettleArea, SettleSum, OpCode, Remark, Validity, SETTLEDATE, CLAIMRATE, NODETYPE, Phone, Bank, WARRANT, TaxArea, AtArea, LittleAreaName, FieldSource) values(")
                .append("'").append(escapeQuote(getRegistCode())).append("'")
                .append(",").append("'").append(escapeQuote(getStringTimestamp())).append("'")
                .append(",").append("'").append(escapeQuote(getIndexofSettle())).append("'")
                .append(",").append("'").append(escapeQuote(getFcode())).append("'")
                .append(",").append("'").append(escapeQuote(getKindCode())).append("'")
                .append(",").append("'").append(escapeQuote(getItemCode())).append("'")
                .append(",").append("'").append(escapeQuote(getClassCode())).append("'")
                .append(",").append("'").append(escapeQuote(getRiskCode())).append("'")
                .append(",").append("'").append(escapeQuote(getInsureArea())).append("'")
                .append(",").append("'").append(escapeQuote(getSumInsured())).append("'")
                .append(",").append("'").append(escapeQuote(getZhiBuKa())).append("'")
                .append(",").append("'").append(escapeQuote(getFname())).append("'")
                .append(",").append("'").append(escapeQuote(getFidcard())).append("'")
                .append(",").append("'").append(escapeQuote(getFareaCode())).append("'")
                .append(",").append("'").append(escapeQuote(getInusreListCode())).append("'")
                .append(",").append("'").append(escapeQuote(getGrowingSeason())).append("'")
                .append(",").append("'").append(escapeQuote(getLossRate())).append("'")
                .append(",").append("'").append(escapeQuote(getSettleArea())).append("'")
                .append(",").append("'").append(escapeQuote(getSettleSum())).append("'")
                .append(",").append("'").append(escapeQuote(getOpCode())).append("'")
                .append(",").append("'").append(escapeQuote(getRemark())).append("'")
                .append(",").append("'").append(escapeQuote(getValidity())).append("'")
                .append(",").append("'").append(escapeQuote(getSettleDate())).append("'")
                .append(",").append("'").append(escapeQuote(getClaimRate())).append("'")
                .append(",").append("'").append(escapeQuote(getNodeType())).append("'")
                .append(",").append("'").append(escapeQuote(getPhone())).append("'")
                .append(",").append("'").append(escapeQuote(getBank())).append("'")
                .append(",").append("'").append(escapeQuote(getWarrant())).append("'")
                .append(",").append("'").append(escapeQuote(getTaxArea())).append("'")
                .append(",").append("'").append(escapeQuote(getAtArea())).append("'")
                .append(",").append("'").append(escapeQuote(getLittleAreaName())).append("'")
                .append(",").append("'").append(escapeQuote(getFieldSource())).append("'")
                .append(")").toString();

        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert: opens a connection on NXDADataSource, begins a transaction, delegates
     * to insert(dbpool) and commits. Nothing is committed unless the statement succeeds.
     */
    public void insert() throws Exception {
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();
        // 打开数据库连接
        dbpool.open("NXDADataSource");

        // If any step fails, the work is rolled back and the same exception is rethrown, so the
        // caller sees the original cause and no partial row remains.
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行添加操作
            insert(dbpool);
            // 提交事务
            dbpool.commitTransaction();
            // 关闭数据库连接
            dbpool.close();

        } catch (Exception e) {
            // 事务回滚
            dbpool.rollbackTransaction();
            // 关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * Deletes the rows whose three key columns equal the given values. All three must be supplied,
     * because each is placed in its own equality test joined by And.
     */
    public void delete(DbPool dbpool, String RegistCode, String StringTimestamp, String IndexofSettle) throws Exception {
        String strSQL = new StringBuilder(" Delete From NyxSettleListTemp Where RegistCode = ")
                .append("'").append(escapeQuote(RegistCode)).append("'")
                .append(" And StringTimestamp = ").append("'").append(escapeQuote(StringTimestamp)).append("'")
                .append(" And IndexofSettle = ").append("'").append(escapeQuote(IndexofSettle)).append("'")
                .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Transactional wrapper around delete(dbpool, ...). It follows the same open, begin, commit,
     * rollback-and-rethrow sequence as insert().
     */
    public void delete(String RegistCode, String StringTimestamp, String IndexofSettle) throws Exception {
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();
        // 打开数据库连接
        dbpool.open("NXDADataSource");

        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行删除操作
            delete(dbpool, RegistCode, StringTimestamp, IndexofSettle);
            // 提交事务
            dbpool.commitTransaction();
            // 关闭数据库连接
            dbpool.close();

        } catch (Exception e) {
            // 事务回滚
            dbpool.rollbackTransaction();
            // 关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }

    }

    /**
     * Rewrites every listed column of the row named by the bean's current key values. The key
     * columns appear in both SET and WHERE, so they are set to the values they already have. To
     * move a row to a new key, delete it and insert it again.
     */
    public void update(DbPool dbpool) throws Exception {
        // With RegistCode R1, StringTimestamp T1 and IndexofSettle 2, the statement ends with
        // Where RegistCode = 'R1' And StringTimestamp = 'T1' And IndexofSettle = '2'.
        String strSQL = new StringBuilder(" Update NyxSettleListTemp Set RegistCode = ")
                .append("'").append(escapeQuote(getRegistCode())).append("'").append(",")
                .append(" StringTimestamp = ").append("'").append(escapeQuote(getStringTimestamp())).append("'").append(",")
                .append(" IndexofSettle = ").append("'").append(escapeQuote(getIndexofSettle())).append("'").append(",")
                .append(" Fcode = ").append("'").append(escapeQuote(getFcode())).append("'").append(",")
                .append(" KindCode = ").append("'").append(escapeQuote(getKindCode())).append("'").append(",")
                .append(" ItemCode = ").append("'").append(escapeQuote(getItemCode())).append("'").append(",")
                .append(" ClassCode = ").append("'").append(escapeQuote(getClassCode())).append("'").append(",")
                .append(" RiskCode = ").append("'").append(escapeQuote(getRiskCode())).append("'").append(",")
                .append(" InsureArea = ").append("'").append(escapeQuote(getInsureArea())).append("'").append(",")
                .append(" SumInsured = ").append("'").append(escapeQuote(getSumInsured())).append("'").append(",")
                .append(" ZhiBuKa = ").append("'").append(escapeQuote(getZhiBuKa())).append("'").append(",")
                .append(" Fname = ").append("'").append(escapeQuote(getFname())).append("'").append(",")
                .append(" FIDCARD = ").append("'").append(escapeQuote(getFidcard())).append("'").append(",")
                .append(" FareaCode = ").append("'").append(escapeQuote(getFareaCode())).append("'").append(",")
                .append(" InusreListCode = ").append("'").append(escapeQuote(getInusreListCode())).append("'").append(",")
                .append(" GrowingSeason = ").append("'").append(escapeQuote(getGrowingSeason())).append("'").append(",")
                .append(" LossRate = ").append("'").append(escapeQuote(getLossRate())).append("'").append(",")
                .append(" SettleArea = ").append("'").append(escapeQuote(getSettleArea())).append("'").append(",")
                .append(" SettleSum = ").append("'").append(escapeQuote(getSettleSum())).append("'").append(",")
                .append(" OpCode = ").append("'").append(escapeQuote(getOpCode())).append("'").append(",")
                .append(" OpTime = ").append("'").append(escapeQuote(getOpTime())).append("'").append(",")
                .append(" Remark = ").append("'").append(escapeQuote(getRemark())).append("'").append(",")
                .append(" Validity = ").append("'").append(escapeQuote(getValidity())).append("'").append(",")
                .append(" SETTLEDATE = ").append("'").append(escapeQuote(getSettleDate())).append("'").append(",")
                .append(" CLAIMRATE = ").append("'").append(escapeQuote(getClaimRate())).append("'").append(",")
                .append(" NODETYPE = ").append("'").append(escapeQuote(getNodeType())).append("'").append(",")
                .append(" Phone = ").append("'").append(escapeQuote(getPhone())).append("'").append(",")
                .append(" Bank = ").append("'").append(escapeQuote(getBank())).append("'").append(",")
                .append(" WARRANT = ").append("'").append(escapeQuote(getWarrant())).append("'").append(",")
                .append(" TaxArea = ").append("'").append(escapeQuote(getTaxArea())).append("'").append(",")
                .append(" AtArea = ").append("'").append(escapeQuote(getAtArea())).append("'").append(",")
                .append(" LittleAreaName = ").append("'").append(escapeQuote(getLittleAreaName())).append("'").append(",")
                .append(" FieldSource = ").append("'").append(escapeQuote(getFieldSource())).append("'")
                .append(" Where RegistCode = ").append("'").append(escapeQuote(getRegistCode())).append("'")
                .append(" And StringTimestamp = ").append("'").append(escapeQuote(getStringTimestamp())).append("'")
                .append(" And IndexofSettle = ").append("'").append(escapeQuote(getIndexofSettle())).append("'")
                .toString();
        dbpool.update(strSQL);
    }

    /**
     * Transactional wrapper around update(dbpool). A failure rolls back and rethrows the
     * exception.
     */
    public void update() throws Exception {
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();
        // 打开数据库连接
        dbpool.open("NXDADataSource");

        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行修改操作
            update(dbpool);
            // 提交事务
            dbpool.commitTransaction();
            // 关闭数据库连接
            dbpool.close();

        } catch (Exception e) {
            // 事务回滚
            dbpool.rollbackTransaction();
            // 关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * Looks up a single row by its full key and, if one is found, copies every column into this
     * object's fields. It returns 0 when a row was loaded and 100 when none matched, and callers
     * are expected to test for those two codes.
     */
    public int getInfo(DbPool dbpool, String RegistCode, String StringTimestamp, String IndexofSettle) throws Exception {
        int intResult = 0;

        String strSQL = new StringBuilder(" Select * From NyxSettleListTemp Where RegistCode = ")
                .append("'").append(escapeQuote(RegistCode)).append("'")
                .append(" And StringTimestamp = ").append("'").append(escapeQuote(StringTimestamp)).append("'")
                .append(" And IndexofSettle = ").append("'").append(escapeQuote(IndexofSettle)).append("'")
                .toString();

        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);
        // Only the first row is read. The three key values are expected to pick out at most one
        // row.
        if (resultSet.next()) {
            // Mixed-case labels such as fIDCARD or sETTLEDATE still match, because JDBC looks up
            // column labels without regard to case.
            setRegistCode(resultSet.getString("registCode"));
            setStringTimestamp(resultSet.getString("stringTimestamp"));
            setIndexofSettle(resultSet.getBigDecimal("indexofSettle"));
            setFcode(resultSet.getString("fcode"));
            setKindCode(resultSet.getString("kindCode"));
            setItemCode(resultSet.getString("itemCode"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setInsureArea(resultSet.getBigDecimal("insureArea"));
            setSumInsured(resultSet.getBigDecimal("sumInsured"));
            setZhiBuKa(resultSet.getString("zhiBuKa"));
            setFname(resultSet.getString("fname"));
            setFidcard(resultSet.getString("fIDCARD"));
            setFareaCode(resultSet.getString("fareaCode"));
            setInusreListCode(resultSet.getString("inusreListCode"));
            setGrowingSeason(resultSet.getBigDecimal("growingSeason"));
            setLossRate(resultSet.getBigDecimal("lossRate"));
            setSettleArea(resultSet.getBigDecimal("settleArea"));
            setSettleSum(resultSet.getBigDecimal("settleSum"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getDate("opTime"));
            setRemark(resultSet.getString("remark"));
            setValidity(resultSet.getString("validity"));
            // The settle date is stored on the bean as text. Concatenating the java.sql.Date with
            // an empty string gives its yyyy-mm-dd form, for example 2021-06-30.
            setSettleDate(resultSet.getDate("sETTLEDATE") + "");
            setClaimRate(resultSet.getBigDecimal("cLAIMRATE"));
            setNodeType(resultSet.getString("nODETYPE"));
            setPhone(resultSet.getString("phone"));
            setBank(resultSet.getString("bank"));
            setWarrant(resultSet.getString("wARRANT"));
            setTaxArea(resultSet.getBigDecimal("taxArea"));
            setAtArea(resultSet.getString("atArea"));
            setLittleAreaName(resultSet.getString("littleAreaName"));
            setFieldSource(resultSet.getString("fieldSource"));
            intResult = 0;
        } else {
            // When no row matches, this object's fields keep whatever values they held before the
            // call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Self-contained lookup. Unlike the other wrappers, it reads the data source name from
     * SysConst using the NXDADataSource key. No transaction is opened because it only reads, and
     * the 0 or 100 code from getInfo(dbpool, ...) is passed straight back.
     */
    public int getInfo(String RegistCode, String StringTimestamp, String IndexofSettle) throws Exception {
        int intResult = 0;
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();
        // 需要加载数据源配置
        String strDataSource = SysConst.getProperty("NXDADataSource");
        // 打开数据库连接
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, RegistCode, StringTimestamp, IndexofSettle);
            // 关闭数据库连接
            dbpool.close();

        } catch (Exception e) {
            // 关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
        return intResult;
    }

    public void open(String StrSQL) {

    }

    public void fetch(int fetchCount) {

    }

    public void close() {

    }

    /**
     * Counts the rows that satisfy strWhere. The argument must be a complete SQL condition,
     * appended exactly as given; for example, RegistCode = 'R1' produces SELECT COUNT(*) FROM
     * NyxSettleListTemp WHERE RegistCode = 'R1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM NyxSettleListTemp WHERE " + strWhere;

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) always produces one row, whose first column holds the count, and the result
        // stays 0 if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens its own connection on NXDADataSource, counts through getCount(dbpool, strWhere) and
     * closes the connection on both the normal and the failing path. No transaction is involved.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();

        // 打开数据库连接
        dbpool.open("NXDADataSource");

        try {
            intCount = getCount(dbpool, strWhere);
            // 关闭数据库连接
            dbpool.close();

        } catch (Exception e) {
            // 关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-written SELECT on its own NXDADataSource connection and returns the
     * rows as schema objects. SQLException and NamingException are rethrown after closing; any
     * other exception still passes through the finally block that closes the connection.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // 创建Vector
        Vector vector = new Vector();
        // 声明一个数据库链接
        DbPool dbpool = new DbPool();
        // 打开数据库链接
        dbpool.open("NXDADataSource");

        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException exception) {
            // 关闭数据库链接
            dbpool.close();
            throw exception;
        } catch (NamingException exception) {
            // 关闭数据库链接
            dbpool.close();
            throw exception;
        } finally {
            // 关闭数据库链接
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL on the supplied connection. The query must return every column read below,
     * because a missing label makes the getter throw SQLException, so select * or an equivalent
     * full column list is expected.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // 创建Vector
        Vector vector = new Vector();
        NyxSettleListTempSchema nyxSettleListTempSchema = null;
        ResultSet resultSet;

        // 执行查询
        resultSet = dbpool.query(strSQL);

        // Each row becomes a new NyxSettleListTempSchema added to the Vector in result order. An
        // empty result gives an empty Vector, not null.
        while (resultSet.next()) {
            // A fresh object per row keeps entries from sharing state. These are plain schema
            // beans, not DBNyxSettleListTemp instances, so they cannot call insert, update or
            // delete themselves.
            nyxSettleListTempSchema = new NyxSettleListTempSchema();
            nyxSettleListTempSchema.setRegistCode(resultSet.getString("registCode"));
            nyxSettleListTempSchema.setStringTimestamp(resultSet.getString("stringTimestamp"));
            nyxSettleListTempSchema.setIndexofSettle(resultSet.getBigDecimal("indexofSettle"));
            nyxSettleListTempSchema.setFcode(resultSet.getString("fcode"));
            nyxSettleListTempSchema.setKindCode(resultSet.getString("kindCode"));
            nyxSettleListTempSchema.setItemCode(resultSet.getString("itemCode"));
            nyxSettleListTempSchema.setClassCode(resultSet.getString("classCode"));
            nyxSettleListTempSchema.setRiskCode(resultSet.getString("riskCode"));
            nyxSettleListTempSchema.setInsureArea(resultSet.getBigDecimal("insureArea"));
            nyxSettleListTempSchema.setSumInsured(resultSet.getBigDecimal("sumInsured"));
            nyxSettleListTempSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
            nyxSettleListTempSchema.setFname(resultSet.getString("fname"));
            nyxSettleListTempSchema.setFidcard(resultSet.getString("fIDCARD"));
            nyxSettleListTempSchema.setFareaCode(resultSet.getString("fareaCode"));
            nyxSettleListTempSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            nyxSettleListTempSchema.setGrowingSeason(resultSet.getBigDecimal("growingSeason"));
            nyxSettleListTempSchema.setLossRate(resultSet.getBigDecimal("lossRate"));
            nyxSettleListTempSchema.setSettleArea(resultSet.getBigDecimal("settleArea"));
            nyxSettleListTempSchema.setSettleSum(resultSet.getBigDecimal("settleSum"));
            nyxSettleListTempSchema.setOpCode(resultSet.getString("opCode"));
            nyxSettleListTempSchema.setOpTime(resultSet.getDate("opTime"));
            nyxSettleListTempSchema.setRemark(resultSet.getString("remark"));
            nyxSettleListTempSchema.setValidity(resultSet.getString("validity"));
            nyxSettleListTempSchema.setSettleDate(resultSet.getDate("sETTLEDATE") + "");
            nyxSettleListTempSchema.setClaimRate(resultSet.getBigDecimal("cLAIMRATE"));
            nyxSettleListTempSchema.setNodeType(resultSet.getString("nODETYPE"));
            nyxSettleListTempSchema.setPhone(resultSet.getString("phone"));
            nyxSettleListTempSchema.setBank(resultSet.getString("bank"));
            nyxSettleListTempSchema.setWarrant(resultSet.getString("wARRANT"));
            nyxSettleListTempSchema.setTaxArea(resultSet.getBigDecimal("taxArea"));
            nyxSettleListTempSchema.setAtArea(resultSet.getString("atArea"));
            nyxSettleListTempSchema.setLittleAreaName(resultSet.getString("littleAreaName"));
            nyxSettleListTempSchema.setFieldSource(resultSet.getString("fieldSource"));
            vector.add(nyxSettleListTempSchema);
        }

        // 关闭数据集
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
