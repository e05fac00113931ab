/*
 * Maps rows of the ZH03CPPolicyList table onto the inherited schema fields, and writes, deletes,
 * reads and counts those rows through DbPool. A row is identified by InusreListCode, KindCode,
 * FamilyNo and ItemCode taken together. Each operation comes in two forms. The form that takes an
 * open DbPool only builds the SQL text and runs it. The form without a pool opens one on the named
 * data source, wraps writes in a transaction, and closes the pool on every path. Values are
 * spliced into the SQL as quoted literals after escape doubles their single quotes, and dates
 * travel as yyyy-mm-dd text.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts both as the record, through the getters and setters it inherits, and as its own data access
 * object. insert and update read the current field values and getInfo fills them from the
 * database, while delete, getInfo and getCount take their key or condition as arguments.
 */
public class DBZH03CpPolicyList extends ZH03CpPolicyListSchema {

    public DBZH03CpPolicyList() {
    }

    /**
     * 转义SQL字符串字面量中的单引号
     *
     * @param value 字段值
     * @return String
     */
    private static String escape(Object value) {
        // String.valueOf turns any value, including null, into text, so a null field is written as
        // the literal text null. Doubling each single quote keeps a value such as it's inside the
        // surrounding quotes as 'it''s' instead of ending the literal early.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 现有DbPool插入记录
     *
     * @param dbpool DbPool 记录池
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the value list are matched by position, with 25 entries each, so
        // adding or moving a column means changing both in step. Every value is quoted as text.
        // The three dates go through to_date with the yyyy-mm-dd pattern, so the date fields must
        // hold text of that form.
        String strSQL = " Insert Into ZH03CPPolicyList(" +
                " InusreListCode, " +
                " IndexNo, " +
                " RiskCode, " +
                " KindCode, " +
                " FamilyNo, " +
                " FamilyName, " +
                " FamilySex, " +
                " FamilyFIdCard, " +
                " Name, " +
                " Address, " +
                " Count, " +
                " UnitAmount, " +
                " SumAmount, " +
                " SumPremium, " +
                " HandlerCode, " +
                " InputDate, " +
                " StartDate, " +
                " EndDate, " +
                " Flag, " +
                " Remark, " +
                " ItemCode, " +
                " Rate, " +
                " PersonNo, " +
                " ExportIndex, " +
                " FamilyFlag) " +
                " values('" +
                escape(getInusreListCode()) + "'," +
                "'" + escape(getIndexNo()) + "'," +
                "'" + escape(getRiskCode()) + "'," +
                "'" + escape(getKindCode()) + "'," +
                "'" + escape(getFamilyNo()) + "'," +
                "'" + escape(getFamilyName()) + "'," +
                "'" + escape(getFamilySex()) + "'," +
                "'" + escape(getFamilyFIdCard()) + "'," +
                "'" + escape(getName()) + "'," +
                "'" + escape(getAddress()) + "'," +
                "'" + escape(getCount()) + "'," +
                "'" + escape(getUnitAmount()) + "'," +
                "'" + escape(getSumAmount()) + "'," +
                "'" + escape(getSumPremium()) + "'," +
                "'" + escape(getHandlerCode()) + "'," +
                "to_date('" + escape(getInputDate()) + "'," + "'yyyy-mm-dd')" + "," +
                "to_date('" + escape(getStartDate()) + "'," + "'yyyy-mm-dd')" + "," +
                "to_date('" + escape(getEndDate()) + "'," + "'yyyy-mm-dd')" + "," +
                "'" + escape(getFlag()) + "'," +
                "'" + escape(getRemark()) + "'," +
                "'" + escape(getItemCode()) + "'," +
                "'" + escape(getRate()) + "'," +
                "'" + escape(getPersonNo()) + "'," +
                "'" + escape(getExportIndex()) + "'," +
                "'" + escape(getFamilyFlag()) + "'" +
                ")";
        // Runs the statement on the caller's pool without committing; the caller owns the
        // transaction and decides when the pool closes.
        dbpool.insert(strSQL);
    }

    /**
     * 插入记录
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        //定义记录池
        DbPool dbpool = new DbPool();
        //指定记录池的数据来源
        String strDataSource = "NXDADataSource";
        //打开记录池
        dbpool.open(strDataSource);
        //执行SQL
        try {
            // The insert runs in its own transaction: it commits only if the SQL succeeds, and
            // otherwise the catch rolls back and rethrows the original exception unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // The pool is closed here on success, in the catch on failure, and again in finally,
            // so each path releases it.
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close so the failed insert is undone on the same connection
            // before that connection is released.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //调用DbPool的close()方法回收资源
            dbpool.close();
        }
    }

    /**
     * 删除记录
     *
     * @param dbpool DbPool 记录池
     * @throws Exception
     */
    public void delete(DbPool dbpool, String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception {
        // Removes rows that match all four key columns. The key comes from the arguments, not from
        // this object's fields, so the record need not be loaded first; a key that matches nothing
        // leaves the table unchanged.
        String strSQL = " Delete From ZH03CPPolicyList" +
                " Where InusreListCode = " +
                "'" + escape(inusreListCode) + "'" +
                " And KindCode = " +
                "'" + escape(kindCode) + "'" +
                " And FamilyNo = " +
                "'" + escape(familyNo) + "'" +
                " And ItemCode = " +
                "'" + escape(itemCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除记录
     *
     * @throws Exception
     */
    public void delete(String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception {
        //定义记录池
        DbPool dbpool = new DbPool();
        //指定记录池的数据来源
        String strDataSource = "NXDADataSource";
        //打开记录池
        dbpool.open(strDataSource);
        //执行SQL
        try {
            // Same pattern as insert: begin, delete, commit; on failure roll back, close and
            // rethrow; close once more in finally.
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, kindCode, familyNo, itemCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //调用DbPool的close()方法回收资源
            dbpool.close();
        }
    }

    /**
     * 更新记录
     *
     * @param dbpool DbPool 记录池
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Overwrites every column of the row whose key equals this object's current key fields.
        // The key columns also appear in the SET list, but they receive the same values the WHERE
        // clause matches, so update cannot change a key. Editing a key field instead points the
        // statement at a different row.
        String strSQL = " Update ZH03CPPolicyList" +
                " Set " +
                " InusreListCode = " +
                "'" + escape(getInusreListCode()) + "'" +
                "," +
                " IndexNo = " +
                "'" + escape(getIndexNo()) + "'" +
                "," +
                " RiskCode = " +
                "'" + escape(getRiskCode()) + "'" +
                "," +
                " KindCode = " +
                "'" + escape(getKindCode()) + "'" +
                "," +
                " FamilyNo = " +
                "'" + escape(getFamilyNo()) + "'" +
                "," +
                " FamilyName = " +
                "'" + escape(getFamilyName()) + "'" +
                "," +
                " FamilySex = " +
                "'" + escape(getFamilySex()) + "'" +
                "," +
                " FamilyFIdCard = " +
                "'" + escape(getFamilyFIdCard()) + "'" +
                "," +
                " Name = " +
                "'" + escape(getName()) + "'" +
                "," +
                " Address = " +
                "'" + escape(getAddress()) + "'" +
                "," +
                " Count = " +
                "'" + escape(getCount()) + "'" +
                "," +
                " UnitAmount = " +
                "'" + escape(getUnitAmount()) + "'" +
                "," +
                " SumAmount = " +
                "'" + escape(getSumAmount()) + "'" +
                "," +
                " SumPremium = " +
                "'" + escape(getSumPremium()) + "'" +
                "," +
                " HandlerCode = " +
                "'" + escape(getHandlerCode()) + "'" +
                "," +
                " InputDate = " +
                "to_date('" + escape(getInputDate()) + "'," + "'yyyy-mm-dd')" +
                "," +
                " StartDate = " +
                "to_date('" + escape(getStartDate()) + "'," + "'yyyy-mm-dd')" +
                "," +
                " EndDate = " +
                "to_date('" + escape(getEndDate()) + "'," + "'yyyy-mm-dd')" +
                "," +
                " Flag = " +
                "'" + escape(getFlag()) + "'" +
                "," +
                " Remark = " +
                "'" + escape(getRemark()) + "'" +
                "," +
                " ItemCode = " +
                "'" + escape(getItemCode()) + "'" +
                "," +
                " Rate = " +
                "'" + escape(getRate()) + "'" +
                "," +
                " PersonNo = " +
                "'" + escape(getPersonNo()) + "'" +
                "," +
                " ExportIndex = " +
                "'" + escape(getExportIndex()) + "'" +
                "," +
                " FamilyFlag = " +
                "'" + escape(getFamilyFlag()) + "'" +
                " Where InusreListCode = " +
                "'" + escape(getInusreListCode()) + "'" +
                " And KindCode = " +
                "'" + escape(getKindCode()) + "'" +
                " And FamilyNo = " +
                "'" + escape(getFamilyNo()) + "'" +
                " And ItemCode = " +
                "'" + escape(getItemCode()) + "'";
        // If no row has this key, the statement changes nothing; no check is made here of how many
        // rows were affected.
        dbpool.update(strSQL);
    }

    /**
     * 更新记录
     */
    public void update() throws Exception {
        //定义记录池
        DbPool dbpool = new DbPool();
        //指定记录池的数据来源
        String strDataSource = "NXDADataSource";
        //打开记录池
        dbpool.open(strDataSource);
        //执行SQL
        try {
            // Same transaction pattern as insert and delete, so a failed update is rolled back
            // before the exception propagates.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //调用DbPool的close()方法回收资源
            dbpool.close();
        }
    }


    /**
     * Loads the row with the given key into this object's fields and returns 0. If there is no
     * such row it returns 100 and leaves the fields as they were. Only the first row is read, so
     * if several rows matched, the rest would be ignored.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From ZH03CPPolicyList" +
                " Where InusreListCode = " +
                "'" + escape(inusreListCode) + "'" +
                " And KindCode = " +
                "'" + escape(kindCode) + "'" +
                " And FamilyNo = " +
                "'" + escape(familyNo) + "'" +
                " And ItemCode = " +
                "'" + escape(itemCode) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // JDBC looks up column labels case-insensitively, so these camel-case names match the
            // table's columns; the set read here must stay in step with the columns that insert
            // writes.
            setInusreListCode(resultSet.getString("inusreListCode"));
            setIndexNo(resultSet.getString("indexNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setKindCode(resultSet.getString("kindCode"));
            setFamilyNo(resultSet.getString("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setFamilySex(resultSet.getString("familySex"));
            setFamilyFIdCard(resultSet.getString("familyFIdCard"));
            setName(resultSet.getString("name"));
            setAddress(resultSet.getString("address"));
            setCount(resultSet.getString("count"));
            setUnitAmount(resultSet.getString("unitAmount"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            setHandlerCode(resultSet.getString("handlerCode"));
            // getDate returns a java.sql.Date, whose text form is yyyy-mm-dd, the pattern insert
            // and update pass to to_date. A NULL column yields the text null, because
            // concatenating a null reference with a string produces that word.
            setInputDate("" + resultSet.getDate("inputDate"));
            setStartDate("" + resultSet.getDate("startDate"));
            setEndDate("" + resultSet.getDate("endDate"));
            setFlag(resultSet.getString("flag"));
            setRemark(resultSet.getString("remark"));
            setItemCode(resultSet.getString("itemCode"));
            setRate(resultSet.getString("rate"));
            setFamilyFlag(resultSet.getString("familyFlag"));
            setPersonNo(resultSet.getString("PersonNo"));
            setExportIndex(resultSet.getString("ExportIndex"));
            // 0 and 100 are the found and not-found codes that the public getInfo documents to its
            // callers.
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 查询某条记录
     *
     * @return int 0表示找到记录
     * 100表示找不到记录
     * @throws Exception
     */
    public int getInfo(String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception {
        // No transaction is opened here because the call only reads; the pool is still closed on
        // success, on failure and in finally.
        int intResult = 0;
        //定义记录池
        DbPool dbpool = new DbPool();
        //指定记录池的数据来源
        String strDataSource = "NXDADataSource";
        //打开记录池
        dbpool.open(strDataSource);
        //查找記錄 ,執行SQL
        try {
            intResult = getInfo(dbpool, inusreListCode, kindCode, familyNo, itemCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            //调用DbPool的close()方法回收资源
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int starIndex) {

    }

    public void close() {

    }

    /**
     * strWhere is appended after WHERE as raw SQL text and is not escaped, so callers must pass a
     * complete, well-formed condition. For example, KindCode = 'A' produces SELECT COUNT(*) FROM
     * ZH03CPPolicyList WHERE KindCode = 'A'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM ZH03CPPolicyList WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) without GROUP BY yields exactly one row, so the first column of that row is the
        // count; intCount stays 0 only if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens a pool for a single read with no transaction, delegates to the pooled getCount, and
     * closes the pool on every path before returning the count.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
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
     * 根据SQL条件查询结果
     *
     * @param strSQL java.lang.String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Runs a caller-supplied full query on a freshly opened pool and returns the mapped rows.
        // SQLException and NamingException are caught only so the pool can be closed before
        // rethrowing; any other exception still passes through finally, which closes the pool.
        Vector vector = new Vector();
        //定义记录池
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据SQL条件查询结果
     *
     * @param dbpool DbPool
     * @param strSQL java.lang.String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a complete query whose result includes every column read below by name; a
        // column missing from the result makes getString or getDate throw SQLException.
        Vector vector = new Vector();
        ZH03CpPolicyListSchema zH03PolicyListSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a fresh plain schema object rather than a DBZH03CpPolicyList, so the
            // Vector holds independent records in result order; a query with no rows returns an
            // empty Vector.
            zH03PolicyListSchema = new ZH03CpPolicyListSchema();
            zH03PolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            zH03PolicyListSchema.setIndexNo(resultSet.getString("indexNo"));
            zH03PolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            zH03PolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            zH03PolicyListSchema.setFamilyNo(resultSet.getString("familyNo"));
            zH03PolicyListSchema.setFamilyName(resultSet.getString("familyName"));
            zH03PolicyListSchema.setFamilySex(resultSet.getString("familySex"));
            zH03PolicyListSchema.setFamilyFIdCard(resultSet.getString("familyFIdCard"));
            zH03PolicyListSchema.setName(resultSet.getString("name"));
            zH03PolicyListSchema.setAddress(resultSet.getString("address"));
            zH03PolicyListSchema.setCount(resultSet.getString("count"));
            zH03PolicyListSchema.setUnitAmount(resultSet.getString("unitAmount"));
            zH03PolicyListSchema.setSumAmount(resultSet.getString("sumAmount"));
            zH03PolicyListSchema.setSumPremium(resultSet.getString("sumPremium"));
            zH03PolicyListSchema.setHandlerCode(resultSet.getString("handlerCode"));
            // Dates are turned into yyyy-mm-dd text the same way getInfo does it, so records from
            // either method format their dates alike.
            zH03PolicyListSchema.setInputDate("" + resultSet.getDate("inputDate"));
            zH03PolicyListSchema.setStartDate("" + resultSet.getDate("startDate"));
            zH03PolicyListSchema.setEndDate("" + resultSet.getDate("endDate"));
            zH03PolicyListSchema.setFlag(resultSet.getString("flag"));
            zH03PolicyListSchema.setRemark(resultSet.getString("remark"));
            zH03PolicyListSchema.setItemCode(resultSet.getString("itemCode"));
            zH03PolicyListSchema.setRate(resultSet.getString("rate"));
            zH03PolicyListSchema.setFamilyFlag(resultSet.getString("familyFlag"));
            zH03PolicyListSchema.setPersonNo(resultSet.getString("PersonNo"));
            zH03PolicyListSchema.setExportIndex(resultSet.getString("ExportIndex"));
            vector.add(zH03PolicyListSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
