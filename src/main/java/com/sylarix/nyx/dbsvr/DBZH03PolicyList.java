/*
 * Maps one row of the ZH03PolicyList table to and from the inherited schema fields. Each SQL
 * statement is built as text, with every value passed through escape and wrapped in single quotes.
 * Each operation comes in two forms. One takes a caller's DbPool and runs a single statement
 * without touching its transaction. The other opens its own pool on the NXDADataSource data
 * source, delegates to the first, and closes the pool. Delete, update and getInfo identify a row
 * by the four columns InusreListCode, KindCode, FamilyNo and ItemCode.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself carries the row values: insert and update read them through the inherited
 * getters, and getInfo overwrites them with the row it finds, while the finders return new schema
 * objects instead.
 */
public class DBZH03PolicyList extends ZH03PolicyListSchema {

    /**
     * <p>
     * Description: 插入数据
     * </p>
     *
     * @param dbpool
     *            数据源
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values appended below must stay in the same order, one value per
        // column, 25 of each. Every value is quoted text, including Count, the amounts and Rate.
        // The three dates go through to_date with the yyyy-mm-dd pattern, so the date strings held
        // by the object must have that hyphenated year-month-day form.
        StringBuilder sbSql = new StringBuilder(
                " Insert Into ZH03PolicyList( InusreListCode, IndexNo, RiskCode, KindCode, FamilyNo, FamilyName, FamilySex, FamilyFIdCard, Name, Address, Count, UnitAmount, SumAmount, SumPremium, HandlerCode, InputDate, StartDate, EndDate, Flag, Remark, ItemCode, Rate, PersonNo, ExportIndex, FamilyFlag) ");// 插入
        sbSql.append("values(").append("'").append(escape(this.getInusreListCode()))
        .append("'").append(",");// inusreListCode
        sbSql.append("'").append(escape(this.getIndexNo())).append("'").append(",");// indexNo
        sbSql.append("'").append(escape(this.getRiskCode())).append("'").append(",");// riskCode
        sbSql.append("'").append(escape(this.getKindCode())).append("'").append(",");// kindCode
        sbSql.append("'").append(escape(this.getFamilyNo())).append("'").append(",");// familyNo
        sbSql.append("'").append(escape(this.getFamilyName())).append("'").append(",");// familyName
        sbSql.append("'").append(escape(this.getFamilySex())).append("'").append(",");// familySex
        sbSql.append("'").append(escape(this.getFamilyFIdCard())).append("'")
        .append(",");// familyFIdCard
        sbSql.append("'").append(escape(this.getName())).append("'").append(",");// name
        sbSql.append("'").append(escape(this.getAddress())).append("'").append(",");// address
        sbSql.append("'").append(escape(this.getCount())).append("'").append(",");// count
        sbSql.append("'").append(escape(this.getUnitAmount())).append("'").append(",");// unitAmount
        sbSql.append("'").append(escape(this.getSumAmount())).append("'").append(",");// sumAmount
        sbSql.append("'").append(escape(this.getSumPremium())).append("'").append(",");// sumPremium
        sbSql.append("'").append(escape(this.getHandlerCode())).append("'")
        .append(",");// handlerCode
        // to_date converts the quoted text using the pattern given after the comma; InputDate,
        // StartDate and EndDate all share the same pattern.
        sbSql.append("to_date(").append("'").append(escape(this.getInputDate()))
        .append("'").append(",").append("'yyyy-mm-dd')").append(",");// inputDate
        sbSql.append("to_date(").append("'").append(escape(this.getStartDate()))
        .append("'").append(",").append("'yyyy-mm-dd')").append(",");// startDate
        sbSql.append("to_date(").append("'").append(escape(this.getEndDate()))
        .append("'").append(",").append("'yyyy-mm-dd')").append(",");// endDate
        sbSql.append("'").append(escape(this.getFlag())).append("'").append(",");// flag
        sbSql.append("'").append(escape(this.getRemark())).append("'").append(",");// remark
        sbSql.append("'").append(escape(this.getItemCode())).append("'").append(",");// itemCode
        sbSql.append("'").append(escape(this.getRate())).append("'").append(",");// rate
        sbSql.append("'").append(escape(this.getPersonNo())).append("'").append(","); // 人员序号
        sbSql.append("'").append(escape(this.getExportIndex())).append("'")
        .append(","); // 导出顺序
        // The last value ends the values list with a closing parenthesis instead of a comma, so a
        // column added after it needs that comma and parenthesis moved along with it.
        sbSql.append("'").append(escape(this.getFamilyFlag())).append("'").append(")"); // 投保家庭成员标志
        // Runs inside whatever transaction the caller's pool has open; nothing is committed here,
        // so several calls can share one transaction.
        dbpool.insert(sbSql.toString());
    }

    /**
     * <p>
     * Description: 插入数据
     * </p>
     *
     */
    public void insert() throws Exception {
        // Opens a pool, begins a transaction, and commits only if insert(dbpool) returns normally.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any failure the insert is rolled back before the same exception is rethrown, so
            // the table is left as it was before the call.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p>
     * Description: 删除数据
     * </p>
     *
     * @param dbpool
     *            数据源
     */
    public void delete(DbPool dbpool, String inusreListCode, String kindCode,
            String familyNo, String itemCode) throws Exception {
        // Deletes by the four key columns, and all four must match, so a row that differs in any
        // one of them, for example another ItemCode under the same FamilyNo, is kept.
        StringBuilder sbSql = new StringBuilder(
                " Delete From ZH03PolicyList Where InusreListCode = ")
                .append("'").append(escape(inusreListCode)).append("'");
        sbSql.append(" And KindCode = ").append("'").append(escape(kindCode))
        .append("'");
        sbSql.append(" And FamilyNo = ").append("'").append(escape(familyNo))
        .append("'");
        sbSql.append(" And ItemCode = ").append("'").append(escape(itemCode))
        .append("'");
        // Like insert(dbpool), this leaves commit or rollback to the caller.
        dbpool.delete(sbSql.toString());
    }

    /**
     * <p>
     * Description: 删除数据
     * </p>
     *
     */
    public void delete(String inusreListCode, String kindCode, String familyNo,
            String itemCode) throws Exception {
        // Same open, begin, commit, rollback-and-rethrow sequence as insert(), wrapped around
        // delete(dbpool, ...).
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, inusreListCode, kindCode, familyNo, itemCode);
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
     * <p>
     * Description: 更新数据
     * </p>
     *
     * @param dbpool
     *            数据源
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets every column from the current field values, the key columns included, and the Where
        // clause matches on those same current values. The key columns are therefore written back
        // unchanged. Changing a key field on the object before calling update makes the statement
        // target the row with the new key, not the row the object was loaded from.
        StringBuilder sbSql = new StringBuilder(
                " Update ZH03PolicyList Set InusreListCode = ").append("'")
                .append(escape(this.getInusreListCode())).append("'");
        sbSql.append(",").append(" IndexNo = ").append("'")
        .append(escape(this.getIndexNo())).append("'");
        sbSql.append(",").append(" RiskCode = ").append("'")
        .append(escape(this.getRiskCode())).append("'");
        sbSql.append(",").append(" KindCode = ").append("'")
        .append(escape(this.getKindCode())).append("'");
        sbSql.append(",").append(" FamilyNo = ").append("'")
        .append(escape(this.getFamilyNo())).append("'");
        sbSql.append(",").append(" FamilyName = ").append("'")
        .append(escape(this.getFamilyName())).append("'");
        sbSql.append(",").append(" FamilySex = ").append("'")
        .append(escape(this.getFamilySex())).append("'");
        sbSql.append(",").append(" FamilyFIdCard = ").append("'")
        .append(escape(this.getFamilyFIdCard())).append("'");
        sbSql.append(",").append(" Name = ").append("'").append(escape(this.getName()))
        .append("'");
        sbSql.append(",").append(" Address = ").append("'")
        .append(escape(this.getAddress())).append("'");
        sbSql.append(",").append(" Count = ").append("'")
        .append(escape(this.getCount())).append("'");
        sbSql.append(",").append(" UnitAmount = ").append("'")
        .append(escape(this.getUnitAmount())).append("'");
        sbSql.append(",").append(" SumAmount = ").append("'")
        .append(escape(this.getSumAmount())).append("'");
        sbSql.append(",").append(" SumPremium = ").append("'")
        .append(escape(this.getSumPremium())).append("'");
        sbSql.append(",").append(" HandlerCode = ").append("'")
        .append(escape(this.getHandlerCode())).append("'");
        // Dates use the same to_date pattern as insert, so a value read back by getInfo can be
        // written again unchanged.
        sbSql.append(",").append(" InputDate = ").append("to_date('").append(escape(this.getInputDate()))
        .append("'").append(",").append("'yyyy-mm-dd')");
        sbSql.append(",").append(" StartDate = ").append("to_date('").append(escape(this.getStartDate()))
        .append("'").append(",").append("'yyyy-mm-dd')");
        sbSql.append(",").append(" EndDate = ").append("to_date('").append(escape(this.getEndDate()))
        .append("'").append(",").append("'yyyy-mm-dd')");
        sbSql.append(",").append(" Flag = ").append("'").append(escape(this.getFlag()))
        .append("'");
        sbSql.append(",").append(" Remark = ").append("'")
        .append(escape(this.getRemark())).append("'");
        sbSql.append(",").append(" ItemCode = ").append("'")
        .append(escape(this.getItemCode())).append("'");
        sbSql.append(",").append(" Rate = ").append("'").append(escape(this.getRate()))
        .append("'");
        sbSql.append(",").append(" PersonNo = ").append("'")
        .append(escape(this.getPersonNo())).append("'"); // 人员序号
        sbSql.append(",").append(" ExportIndex = ").append("'")
        .append(escape(this.getExportIndex())).append("'"); // 导出顺序
        sbSql.append(",").append(" FamilyFlag = ").append("'")
        .append(escape(this.getFamilyFlag())).append("'"); // 投保家庭成员标志
        // The key in the Where clause is read again from the getters, so it always equals the key
        // values set just above.
        sbSql.append(" Where InusreListCode = ").append("'")
        .append(escape(this.getInusreListCode())).append("'");
        sbSql.append(" And KindCode = ").append("'")
        .append(escape(this.getKindCode())).append("'");
        sbSql.append(" And FamilyNo = ").append("'")
        .append(escape(this.getFamilyNo())).append("'");
        sbSql.append(" And ItemCode = ").append("'")
        .append(escape(this.getItemCode())).append("'");
        // As with the other pool-taking methods, no commit happens here.
        dbpool.update(sbSql.toString());
    }

    /**
     * <p>
     * Description: 更新数据
     * </p>
     *
     */
    public void update() throws Exception {
        // Wraps update(dbpool) in its own transaction: commit on success, rollback and rethrow on
        // any exception.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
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
     * <p>
     * Description: 获取信息
     * </p>
     *
     * @param dbpool
     *            数据源
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String kindCode,
            String familyNo, String itemCode) throws Exception {
        // Returns 0 when a row with the four key values exists and 100 when none does. Callers
        // must check this code, because on 100 the object's fields are left exactly as they were.
        int intResult = 0;
        StringBuilder sbSql = new StringBuilder(
                " Select * From ZH03PolicyList Where InusreListCode = ")
                .append("'").append(escape(inusreListCode)).append("'");
        sbSql.append(" And KindCode = ").append("'").append(escape(kindCode))
        .append("'");
        sbSql.append(" And FamilyNo = ").append("'").append(escape(familyNo))
        .append("'");
        sbSql.append(" And ItemCode = ").append("'").append(escape(itemCode))
        .append("'");
        ResultSet resultSet = dbpool.query(sbSql.toString());
        // Only the first returned row is copied; any further rows in the result are not read.
        if (resultSet.next()) {
            // JDBC matches column labels without regard to case, so these lower-camel names find
            // the table's columns, as do the mixed-case PersonNo and ExportIndex below.
            this.setInusreListCode(resultSet.getString("inusreListCode"));
            this.setIndexNo(resultSet.getString("indexNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setFamilyNo(resultSet.getString("familyNo"));
            this.setFamilyName(resultSet.getString("familyName"));
            this.setFamilySex(resultSet.getString("familySex"));
            this.setFamilyFIdCard(resultSet.getString("familyFIdCard"));
            this.setName(resultSet.getString("name"));
            this.setAddress(resultSet.getString("address"));
            this.setCount(resultSet.getString("count"));
            this.setUnitAmount(resultSet.getString("unitAmount"));
            this.setSumAmount(resultSet.getString("sumAmount"));
            this.setSumPremium(resultSet.getString("sumPremium"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            // Dates come back through java.sql.Date, whose text form is yyyy-mm-dd, the same
            // pattern insert and update pass to to_date.
            this.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            this.setStartDate(String.valueOf(resultSet.getDate("startDate")));
            this.setEndDate(String.valueOf(resultSet.getDate("endDate")));
            this.setFlag(resultSet.getString("flag"));
            this.setRemark(resultSet.getString("remark"));
            this.setItemCode(resultSet.getString("itemCode"));
            this.setRate(resultSet.getString("rate"));
            this.setFamilyFlag(resultSet.getString("familyFlag")); // 投保家人成员标志
            this.setPersonNo(resultSet.getString("PersonNo")); // 人员序号
            this.setExportIndex(resultSet.getString("ExportIndex")); // 导出顺序
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * <p>
     * Description: 获取信息
     * </p>
     *
     */
    public int getInfo(String inusreListCode, String kindCode, String familyNo,
            String itemCode) throws Exception {
        // Reads need no transaction, so this wrapper only opens the pool on NXDADataSource, runs
        // the lookup and closes it, passing the 0 or 100 code through.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, inusreListCode, kindCode,
                    familyNo, itemCode);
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
     * open, fetch and close have empty bodies, so calling any of them reads or changes nothing.
     */
    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * <p>
     * Description: 获取记录数量
     * </p>
     *
     * @param dbpool
     *            数据源
     * @param strWhere
     *            查询条件
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended verbatim after WHERE, so it must be a complete condition. For
        // example, "FamilyNo = '01'" yields " SELECT COUNT(*) FROM ZH03PolicyList WHERE FamilyNo =
        // '01'". An empty string leaves WHERE with no condition, so a caller wanting all rows must
        // pass something like "1=1". Nothing here is escaped, so quotes inside the condition must
        // already be doubled.
        int intCount = 0;
        StringBuilder sbSql = new StringBuilder(
                " SELECT COUNT(*) FROM ZH03PolicyList WHERE ").append(strWhere);
        ResultSet resultSet = dbpool.query(sbSql.toString());
        // COUNT(*) without grouping returns one row, so intCount normally takes its value; 0 is
        // returned only if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 查询记录数量
     * 
     * @param strWhere
     *            String
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool for the count, without a transaction, and returns the count
        // unchanged.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * 按条件对表进行查询.
     *
     * @param strSQL
     *            String 查询语句 能够查询表中所有字段的数据内容
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Only SQLException and NamingException are caught explicitly; any other exception still
        // propagates, and the finally block closes the pool on every path.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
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
     * findByConditions
     *
     * @param dbpool
     *            DbPool
     * @param strSQL
     *            String
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // strSQL is run as given and must select every column read below, for example a Select *
        // From ZH03PolicyList Where ... query. A query lacking one of them makes getString or
        // getDate throw SQLException. Each row becomes a new ZH03PolicyListSchema instead of
        // filling this object, so an empty result gives an empty Vector.
        Vector vector = new Vector();
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        // 查询语句.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh schema per row is needed because the Vector stores references; reusing one
            // object would leave every element showing the last row.
            zH03PolicyListSchema = new ZH03PolicyListSchema();
            zH03PolicyListSchema.setInusreListCode(resultSet
                    .getString("inusreListCode"));
            zH03PolicyListSchema.setIndexNo(resultSet.getString("indexNo"));
            zH03PolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            zH03PolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            zH03PolicyListSchema.setFamilyNo(resultSet.getString("familyNo"));
            zH03PolicyListSchema.setFamilyName(resultSet
                    .getString("familyName"));
            zH03PolicyListSchema.setFamilySex(resultSet.getString("familySex"));
            zH03PolicyListSchema.setFamilyFIdCard(resultSet
                    .getString("familyFIdCard"));
            zH03PolicyListSchema.setName(resultSet.getString("name"));
            zH03PolicyListSchema.setAddress(resultSet.getString("address"));
            zH03PolicyListSchema.setCount(resultSet.getString("count"));
            zH03PolicyListSchema.setUnitAmount(resultSet
                    .getString("unitAmount"));
            zH03PolicyListSchema.setSumAmount(resultSet.getString("sumAmount"));
            zH03PolicyListSchema
            .setSumPremium(resultSet.getString("sumPremium"));
            zH03PolicyListSchema.setHandlerCode(resultSet
                    .getString("handlerCode"));
            zH03PolicyListSchema.setInputDate(String.valueOf(resultSet
                    .getDate("inputDate")));
            zH03PolicyListSchema.setStartDate(String.valueOf(resultSet
                    .getDate("startDate")));
            zH03PolicyListSchema.setEndDate(String.valueOf(resultSet
                    .getDate("endDate")));
            zH03PolicyListSchema.setFlag(resultSet.getString("flag"));
            zH03PolicyListSchema.setRemark(resultSet.getString("remark"));
            zH03PolicyListSchema.setItemCode(resultSet.getString("itemCode"));
            zH03PolicyListSchema.setRate(resultSet.getString("rate"));
            zH03PolicyListSchema.setFamilyFlag(resultSet
                    .getString("familyFlag")); // 投保家人成员标志
            zH03PolicyListSchema.setPersonNo(resultSet.getString("PersonNo")); // 人员序号
            zH03PolicyListSchema.setExportIndex(resultSet
                    .getString("ExportIndex")); // 导出顺序
            vector.add(zH03PolicyListSchema);
        }
        // The result set is closed only after the loop has read every row, and rows come back in
        // the order the query returns them.
        resultSet.close();
        return vector;
    }

    /**
     * 按条件对表进行查询.
     *
     * @param strSQL
     *            String 查询语句 只读取户号、户主姓名、身份证号和数量
     * @return Vector
     */
    public Vector findByConditionsForPg(String strSQL) throws Exception,
    SQLException, NamingException {
        // Same wrapper as findByConditions(String), delegating to the reader below that fills only
        // four fields.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            vector = this.findByConditionsForPg(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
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
     * findByConditionsForPg
     *
     * @param dbpool
     *            DbPool
     * @param strSQL
     *            String
     * @return Vector
     */
    public Vector findByConditionsForPg(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Reads only familyNo, familyName, familyFIdCard and count, so strSQL needs to select just
        // those four columns. Every other field of each returned schema keeps whatever a new
        // ZH03PolicyListSchema starts with.
        Vector vector = new Vector();
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        // 查询语句.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            zH03PolicyListSchema = new ZH03PolicyListSchema();
            zH03PolicyListSchema.setFamilyNo(resultSet.getString("familyNo"));
            zH03PolicyListSchema.setFamilyName(resultSet
                    .getString("familyName"));
            zH03PolicyListSchema.setFamilyFIdCard(resultSet
                    .getString("familyFIdCard"));
            zH03PolicyListSchema.setCount(resultSet.getString("count"));
            vector.add(zH03PolicyListSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Turns any value into its String.valueOf text and doubles each single quote. For example, a'b
     * becomes a''b, and after the caller wraps it in quotes, 'a''b' stays one SQL string literal.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * main has an empty body, so running the class directly does nothing.
     */
    public static void main(String args[]) {
    }
}
