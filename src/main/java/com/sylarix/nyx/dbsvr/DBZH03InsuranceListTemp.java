/*
 * Reads and writes rows of ZH03InsuranceListTemp through the fields inherited from
 * ZH03InsuranceListTempSchema, building SQL text and handing it to a DbPool. A row is identified
 * by InusreListCode and FamilyNo together, and update, delete and getInfo match on both. Each
 * operation has a pool-taking version that only runs its statement and a version that opens
 * NXDADataSource itself, wrapping writes in a transaction. The table has no date columns here, so
 * every value goes in as a quoted string literal.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03InsuranceListTempSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is used as one record: set its fields and then call insert or update, or load its
 * fields by key with getInfo.
 */
public class DBZH03InsuranceListTemp extends ZH03InsuranceListTempSchema {
    public DBZH03InsuranceListTemp() {
    }

    /**
     * Each ' is doubled so the value stays one literal inside quotes; for example, a'b becomes
     * a''b. A null comes back as null and is written as the quoted text null.
     */
    private static String escapeLiteral(Object value) {
        return value == null ? null : String.valueOf(value).replace("'", "''");
    }

    /**
     * 添加数据库记录语句。
     * @param dbpool DbPool 数据库连接池。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void insert(DbPool dbpool) throws Exception {
        // Fourteen columns are paired by position with fourteen quoted values, with IndexCode
        // before Remark in both lists. Keep the two lists in the same order when adding a field.
        String strSQL = " Insert Into ZH03InsuranceListTemp(" +
                        " InusreListCode," +
                        " FamilyNo," +
                        " FamilyName," +
                        " FamilySex," +
                        " FamilyFIdCard," +
                        " Name1," +
                        " Name2," +
                        " Name3," +
                        " Name4," +
                        " Name5," +
                        " Address," +
                        " Count," +
                        " IndexCode," +
                        " Remark)" +
                        " values('" +
                        escapeLiteral(getInusreListCode()) +
                        "'" + "," + "'" +
                        escapeLiteral(getFamilyNo()) + "'" + "," + "'" +
                        escapeLiteral(getFamilyName()) +
                        "'" + "," + "'" +
                        escapeLiteral(getFamilySex()) + "'" + "," + "'" +
                        escapeLiteral(getFamilyFIdCard()) +
                        "'" + "," + "'" +
                        escapeLiteral(getName1()) + "'" + "," + "'" +
                        escapeLiteral(getName2()) + "'" +
                        "," + "'" + escapeLiteral(getName3()) + "'" +
                        "," + "'" + escapeLiteral(getName4()) + "'" +
                        "," + "'" + escapeLiteral(getName5()) + "'" +
                        "," + "'" + escapeLiteral(getAddress()) +
                        "'" + "," + "'" + escapeLiteral(getCount()) +
                        "'" + "," + "'" + escapeLiteral(getIndexCode())
                        + "'" + "," + "'" + escapeLiteral(getRemark()) + "'" + ")";
        // Runs inside the caller's transaction, if one is open; nothing here commits or closes.
        dbpool.insert(strSQL);
    }

    /**
     * 添加数据库记录语句。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void insert() throws Exception {
        // Opens its own NXDADataSource pool and commits alone; use insert(DbPool) to share a
        // transaction.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any failure, the work is rolled back and the same exception is rethrown, and
            // finally then releases the pool.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
    }

    /**
     * 删除数据库记录语句。
     * @param dbpool DbPool 数据库连接池。
     * @param inusreListCode String 主键字段。
     * @param familyNo String 主键字段。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void delete(DbPool dbpool, String inusreListCode,
                       String familyNo) throws Exception {
        // Deletes every row matching both keys; each argument is escaped and compared as a quoted
        // string.
        String strSQL = " Delete From ZH03InsuranceListTemp Where" +
                        " InusreListCode = " + "'" + escapeLiteral(inusreListCode) +
                        "'" + " And FamilyNo = " + "'" + escapeLiteral(familyNo) +
                        "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除数据库记录语句。
     * @param inusreListCode String 主键字段。
     * @param familyNo String 主键字段。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void delete(String inusreListCode,
                       String familyNo) throws Exception {
        // Uses the same wrapper as insert(): begin, delete, commit, or roll back and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, familyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据库记录语句。
     * @param dbpool DbPool 数据库连接池。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites every column, including both keys, with the current fields and matches the
        // WHERE on those same current key values, so the keys are written back unchanged. To
        // change a key, delete the row and insert it again. Unset fields are written too, so load
        // the row with getInfo before changing part of it.
        String strSQL = " Update ZH03InsuranceListTemp Set" +
                        " InusreListCode = '" +
                        escapeLiteral(getInusreListCode()) + "'" + "," +
                        " FamilyNo = " +
                        "'" + escapeLiteral(getFamilyNo()) + "'" + "," +
                        " FamilyName = " + "'" +
                        escapeLiteral(getFamilyName()) + "'" + "," +
                        " FamilySex = " + "'" +
                        escapeLiteral(getFamilySex()) + "'" + "," +
                        " FamilyFIdCard = " +
                        "'" + escapeLiteral(getFamilyFIdCard()) + "'" +
                        "," + " Name1 = " + "'" +
                        escapeLiteral(getName1()) + "'" + "," +
                        " Name2 = " + "'" + escapeLiteral(getName2()) +
                        "'" + "," + " Name3 = " + "'" +
                        escapeLiteral(getName3()) + "'" + "," +
                        " Name4 = " + "'" + escapeLiteral(getName4()) +
                        "'" + "," + " Name5 = " + "'" +
                        escapeLiteral(getName5()) + "'" + "," +
                        " Address = " + "'" +
                        escapeLiteral(getAddress()) + "'" + "," +
                        " Count = " +
                        "'" + escapeLiteral(getCount()) + "'" + "," +
                        " IndexCode = " + "'" +
                        escapeLiteral(getIndexCode()) + "'" + "," +
                        " Remark = " +
                        "'" + escapeLiteral(getRemark()) + "'" +
                        " Where" +
                        " InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) +
                        "'" + " And FamilyNo = " + "'" + escapeLiteral(getFamilyNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * 更新数据库记录语句。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void update() throws Exception {
        // Uses the same self-contained transaction wrapper around update(DbPool).
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
    }

    /**
     * 查询数据库记录语句。
     * @param dbpool DbPool 数据库连接池。
     * @param inusreListCode String 主键信息。
     * @param familyNo String 主键信息。
     * @return int 返回码：<br>
     * 0：记录存在<br>
     * 100：记录不存在<br>
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public int getInfo(DbPool dbpool, String inusreListCode,
                       String familyNo) throws Exception {
        int intResult = 0;
        // Only the first returned row is used. On a hit, this object's fields are overwritten and
        // 0 is returned. On a miss, the fields stay as they were and 100 is returned.
        String strSQL = " Select * From ZH03InsuranceListTemp Where" +
                        " InusreListCode = " + "'" + escapeLiteral(inusreListCode) +
                        "'" + " And FamilyNo = " + "'" + escapeLiteral(familyNo) +
                        "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Labels are matched by JDBC without regard to case, so name1 reads the Name1 column.
            setInusreListCode(resultSet.getString(
                    "inusreListCode"));
            setFamilyNo(resultSet.getString("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setFamilySex(resultSet.getString("familySex"));
            setFamilyFIdCard(resultSet.getString(
                    "familyFIdCard"));
            setName1(resultSet.getString("name1"));
            setName2(resultSet.getString("name2"));
            setName3(resultSet.getString("name3"));
            setName4(resultSet.getString("name4"));
            setName5(resultSet.getString("name5"));
            setAddress(resultSet.getString("address"));
            setCount(resultSet.getString("count"));
            setRemark(resultSet.getString("remark"));
            setIndexCode(resultSet.getString("indexCode"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 查询数据库记录语句。
     * @param inusreListCode String 主键信息。
     * @param familyNo String 主键信息。
     * @return int 返回码：<br>
     * 0：记录存在<br>
     * 100：记录不存在<br>
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public int getInfo(String inusreListCode, String familyNo) throws Exception {
        int intResult = 0;
        // This is a read, so there is no transaction: open, query, close.
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, inusreListCode, familyNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 提取记录句柄，不与getInfo()同时使用。需要与fetch()，close()同时使用。
     * @param strSQL String 查询SQL。
     */
    public void open(String strSQL) {}

    /**
     * 取记录，与open()，close()同用。
     * @param index int 取数量。
     */
    public void fetch(int index) {}

    /**
     * 关闭记录句柄。与open()，fetch()同用。
     */
    public void close() {}

    /**
     * 取数据库记录统计数。
     * @param dbpool DbPool 数据库连接池。
     * @param strWhere 统计条件。
     * @return int 实际数。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere goes in verbatim after WHERE without escaping, so it must be a full condition
        // such as FamilyNo = '01'.
        String strSQL = " SELECT COUNT(*) FROM ZH03InsuranceListTemp WHERE " +
                        strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row holding the total; the result remains 0 only if none came back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 取数据库记录统计数。
     * @param strWhere 统计条件。
     * @return int 实际数。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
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
        }finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 取数据库记录数据。
     * @param strSQL 查询SQL。
     * @return Vector 查询结果。
     * @throws Exception 漏处理的其他异常。
     * @throws SQLException 数据库错误。
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Only SQLException and NamingException are caught; other exceptions still leave, with the
        // pool closed by finally.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        }finally {
            dbpool.close();
        }
        return vec;
    }

    /**
     * 取数据库记录数据。
     * @param dbpool DbPool 数据库连接池。
     * @param strSQL 查询SQL。
     * @return Vector 查询结果。
     * @throws SQLException 数据库错误。
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        // Runs the caller's full statement. Each row needs all 14 labels read below, or the getter
        // throws SQLException.
        Vector vec = new Vector();
        ZH03InsuranceListTempSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // A fresh schema object is made per row and added in result order. A query with no rows
        // gives an empty Vector, and this object itself is left untouched.
        while (resultSet.next()) {
            schema = new ZH03InsuranceListTempSchema();
            schema.setInusreListCode(resultSet.getString("inusreListCode"));
            schema.setFamilyNo(resultSet.getString("familyNo"));
            schema.setFamilyName(resultSet.getString("familyName"));
            schema.setFamilySex(resultSet.getString("familySex"));
            schema.setFamilyFIdCard(resultSet.getString(
                    "familyFIdCard"));
            schema.setName1(resultSet.getString("name1"));
            schema.setName2(resultSet.getString("name2"));
            schema.setName3(resultSet.getString("name3"));
            schema.setName4(resultSet.getString("name4"));
            schema.setName5(resultSet.getString("name5"));
            schema.setAddress(resultSet.getString("address"));
            schema.setCount(resultSet.getString("count"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setIndexCode(resultSet.getString("indexCode"));
            vec.add(schema);
        }
        resultSet.close();
        return vec;
    }

    public static void main(String[] args) {
    }
}
