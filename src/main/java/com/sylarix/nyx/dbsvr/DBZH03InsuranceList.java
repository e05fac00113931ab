/*
 * Maps rows of the ZH03InsuranceList table to and from the fields inherited from
 * ZH03InsuranceListSchema, by building SQL text and passing it to a DbPool. Each operation comes
 * in a pair. One version takes a caller's DbPool and only runs its statement. The other opens the
 * NXDADataSource pool itself, runs the first version inside a transaction for writes, and closes
 * the pool. A row is identified by InusreListCode, KindCode, FamilyNo and ItemCode together, and
 * update, delete and getInfo match on all four. Dates travel as yyyy-mm-dd text both ways: they
 * are written with to_date and read back through java.sql.Date's text form.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03InsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is used as one record: set its fields and then call insert or update, or call
 * getInfo to load its fields by key.
 */
public class DBZH03InsuranceList extends ZH03InsuranceListSchema {
    public DBZH03InsuranceList() {
    }

    /**
     * Doubles each single quote so a value can sit inside '...' in the built SQL; for example,
     * ab'c becomes ab''c. Any object is first turned into text with String.valueOf. A null returns
     * null, which string concatenation then writes as the word null, so a null field is stored as
     * the quoted text null rather than SQL NULL.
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
        // The column list and the value list are matched by position, 25 each, so a new column
        // must be added to both lists in the same place. Every value, including counts, amounts
        // and rate, is sent as a quoted string literal. The three date fields are wrapped in
        // to_date with the mask yyyy-mm-dd, so their text must already be in that form.
        String strSQL = " Insert Into ZH03InsuranceList(" +
                        " InusreListCode," +
                        " IndexNo," +
                        " RiskCode," +
                        " KindCode," +
                        " FamilyNo," +
                        " FamilyName," +
                        " FamilySex," +
                        " FamilyFIdCard," +
                        " Name," +
                        " Address," +
                        " Count," +
                        " UnitAmount," +
                        " SumAmount," +
                        " SumPremium," +
                        " HandlerCode," +
                        " InputDate," +
                        " StartDate," +
                        " EndDate," +
                        " Flag," +
                        " Remark," +
                        " ItemCode," +
                        " Rate," +
                        " PersonNo," +
                        " ExportIndex," +
                                " FamilyFlag)" +
                        " values('" +
                        escapeLiteral(getInusreListCode()) +
                        "'" + "," + "'" +
                        escapeLiteral(getIndexNo()) + "'" + "," + "'" +
                        escapeLiteral(getRiskCode()) +
                        "'" + "," + "'" +
                        escapeLiteral(getKindCode()) + "'" + "," + "'" +
                        escapeLiteral(getFamilyNo()) + "'" + "," + "'" +
                        escapeLiteral(getFamilyName()) + "'" + "," + "'" +
                        escapeLiteral(getFamilySex()) + "'" + "," + "'" +
                        escapeLiteral(getFamilyFIdCard()) +
                        "'" + "," + "'" +
                        escapeLiteral(getName()) + "'" + "," + "'" +
                        escapeLiteral(getAddress()) +
                        "'" + "," + "'" +
                        escapeLiteral(getCount()) + "'" + "," + "'" +
                        escapeLiteral(getUnitAmount()) +
                        "'" + "," + "'" +
                        escapeLiteral(getSumAmount()) + "'" + "," + "'" +
                        escapeLiteral(getSumPremium()) +
                        "'" + "," + "'" +
                        escapeLiteral(getHandlerCode()) +
                        "'" + "," + "to_date('" +
                        escapeLiteral(getInputDate()) +
                        "'" + "," + "'yyyy-mm-dd')" + "," +
                        "to_date('" + escapeLiteral(getStartDate()) +
                        "'" + "," + "'yyyy-mm-dd')" + "," +
                        "to_date('" + escapeLiteral(getEndDate()) +
                        "'" + "," + "'yyyy-mm-dd')" + "," +
                        "'" + escapeLiteral(getFlag()) + "'" + ","
                        + "'" + escapeLiteral(getRemark()) + "'" + ","
                        + "'" + escapeLiteral(getItemCode()) + "'" + ","
                        + "'" + escapeLiteral(getRate()) + "'" + ","
                        + "'" + escapeLiteral(getPersonNo()) + "'" + ","
                       + "'" + escapeLiteral(getExportIndex()) +"'"+ ","
                + "'" +escapeLiteral(getFamilyFlag())+"'"+")";
        // Runs in whatever transaction the caller's pool has open. This method neither commits nor
        // closes, so several writes can share one transaction.
        dbpool.insert(strSQL);
    }

    /**
     * 添加数据库记录语句。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void insert() throws Exception {
        // Opens its own pool on NXDADataSource, so this insert commits on its own and cannot join
        // a caller's transaction; use insert(DbPool) for that.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // A failure in the insert or in the commit rolls the transaction back, and the same
            // exception is rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
            // The finally block releases the pool whether the work succeeded or threw.
            dbpool.close();
        }
    }

    /**
     * 删除数据库记录语句。
     * @param dbpool DbPool 数据库连接池。
     * @param inusreListCode String 主键字段。
     * @param kindCode String 主键字段。
     * @param familyNo String 主键字段。
     * @param itemCode 更改原因编码
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void delete(DbPool dbpool, String inusreListCode,
                       String kindCode, String familyNo,String itemCode) throws Exception {
        // All four key values are compared for equality, and every row matching all of them is
        // removed. A null argument becomes the text null and so only matches a row holding that
        // text.
        String strSQL = " Delete From ZH03InsuranceList Where" +
                        " InusreListCode = " + "'" + escapeLiteral(inusreListCode) +
                        "'" +" And KindCode = " + "'" + escapeLiteral(kindCode) +
                        "'" + " And FamilyNo = " + "'" + escapeLiteral(familyNo) +
                        "'" + " And ItemCode = " + "'" + escapeLiteral(itemCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除数据库记录语句。
     * @param inusreListCode String 主键字段。
     * @param kindCode String 主键字段。
     * @param familyNo String 主键字段。
     * @param itemCode 更改原因编码
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void delete(String inusreListCode,
                       String kindCode, String familyNo,String itemCode) throws Exception {
        // Uses the same transaction wrapper as insert(): open NXDADataSource, begin, run, commit,
        // and on failure roll back and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, kindCode,familyNo,itemCode);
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
        // The SET list rewrites every column, including the four key columns, with the current
        // field values. The WHERE clause uses those same current key values, so the key columns
        // are written back unchanged; a row's key can only be moved by delete followed by insert.
        // Fields never loaded or set are written as well, so load the row with getInfo first when
        // changing only some fields.
        String strSQL = " Update ZH03InsuranceList Set" +
                        " InusreListCode = '" +
                        escapeLiteral(getInusreListCode()) + "'" + "," +
                        " IndexNo = " +
                        "'" + escapeLiteral(getIndexNo()) + "'" + "," +
                        " RiskCode = " +
                        "'" + escapeLiteral(getRiskCode()) + "'" + "," +
                        " KindCode = " + "'" +
                        escapeLiteral(getKindCode()) + "'" + "," +
                        " FamilyNo = " + "'" +
                        escapeLiteral(getFamilyNo()) + "'" + "," +
                        " FamilyName = " + "'" +
                        escapeLiteral(getFamilyName()) + "'" + "," +
                        " FamilySex = " +
                        "'" + escapeLiteral(getFamilySex()) + "'" + "," +
                        " FamilyFIdCard = " +
                        "'" + escapeLiteral(getFamilyFIdCard()) + "'" +
                        "," + " Name = " + "'" + escapeLiteral(getName()) +
                        "'" + "," + " Address = " + "'" +
                        escapeLiteral(getAddress()) + "'" + "," +
                        " Count = " +
                        "'" + escapeLiteral(getCount()) + "'" + "," +
                        " UnitAmount = " + "'" +
                        escapeLiteral(getUnitAmount()) + "'" + "," +
                        " SumAmount = " + "'" +
                        escapeLiteral(getSumAmount()) + "'" + "," +
                        " SumPremium = " + "'" +
                        escapeLiteral(getSumPremium()) + "'" + "," +
                        " HandlerCode = " + "'" +
                        escapeLiteral(getHandlerCode()) + "'" + "," +
                        " InputDate = " + "to_date('" +
                        escapeLiteral(getInputDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        " StartDate = " + "to_date('" +
                        escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        " EndDate = " + "to_date('" +
                        escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                          " Flag = " + "'" + escapeLiteral(getFlag()) + "'" + "," + 
                                         " Remark = " +
                                         "'" + escapeLiteral(getRemark()) + "'" + ","
                         + " ItemCode = " +
                         "'" + escapeLiteral(getItemCode()) + "'" + ","
                         + " Rate = " +
                         "'" + escapeLiteral(getRate()) + "'" + ","
                                             + " PersonNo = " +
                                             "'" + escapeLiteral(getPersonNo()) +
                                             "'" + ","
                                             + " ExportIndex = " +
                                             "'" + escapeLiteral(getExportIndex()) +
                                             "'" + "," +
                         " FamilyFlag = " + "'" + escapeLiteral(getFamilyFlag()) + "'" +  " Where" +
                         " InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) +
                         "'" +" And KindCode = " + "'" + escapeLiteral(getKindCode()) +
                         "'" + " And FamilyNo = " + "'" + escapeLiteral(getFamilyNo()) +
                         "'" + " And ItemCode = " + "'" + escapeLiteral(getItemCode()) + "'";
        // Like the other pool-taking methods, this leaves commit and close to the caller.
        dbpool.update(strSQL);
    }

    /**
     * 更新数据库记录语句。
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public void update() throws Exception {
        // Uses the same self-contained transaction wrapper as insert(), with update(DbPool) as the
        // work.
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
     * @param kindCode String 主键信息。
     * @param familyNo String 主键信息。
     * @param itemCode 更改原因编码
     * @return int 返回码：<br>
     * 0：记录存在<br>
     * 100：记录不存在<br>
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public int getInfo(DbPool dbpool, String inusreListCode,
                       String kindCode, String familyNo,String itemCode) throws Exception {
        int intResult = 0;
        // Looks up by the full four-part key, with each argument escaped and quoted.
        String strSQL = " Select * From ZH03InsuranceList Where" +
                        " InusreListCode = " + "'" + escapeLiteral(inusreListCode) +
                        "'" + " And KindCode = " + "'" + escapeLiteral(kindCode) +
                        "'" + " And FamilyNo = " + "'" + escapeLiteral(familyNo) +
                        "'" + " And ItemCode = " + "'" + escapeLiteral(itemCode) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first returned row is read. On a hit, this object's own fields are overwritten
        // from the row and 0 is returned. On a miss, the fields are left as they were and 100 is
        // returned.
        if (resultSet.next()) {
            // Columns are looked up by label, which JDBC matches without regard to case, so
            // inusreListCode reads the InusreListCode column.
            setInusreListCode(resultSet.getString(
                    "inusreListCode"));
            setIndexNo(resultSet.getString("indexNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setKindCode(resultSet.getString("kindCode"));
            setFamilyNo(resultSet.getString("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setFamilySex(resultSet.getString("familySex"));
            setFamilyFIdCard(resultSet.getString(
                    "familyFIdCard"));
            setName(resultSet.getString("name"));
            setAddress(resultSet.getString("address"));
            setCount(resultSet.getString("count"));
            setUnitAmount(resultSet.getString("unitAmount"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            setHandlerCode(resultSet.getString("handlerCode"));
            // Adding an empty string to getDate gives the java.sql.Date text form yyyy-mm-dd, the
            // same mask that insert and update pass to to_date, so a loaded record can be saved
            // back. A NULL date becomes the text null.
            setInputDate(resultSet.getDate("inputDate") + "");
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setFlag(resultSet.getString("flag"));
            setRemark(resultSet.getString("remark"));
            setItemCode(resultSet.getString("itemCode"));
            setRate(resultSet.getString("rate"));
            setFamilyFlag(resultSet.getString("familyFlag"));
            setPersonNo(resultSet.getString("PersonNo"));
            setExportIndex(resultSet.getString("ExportIndex"));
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
     * @param kindCode String 主键信息。
     * @param familyNo String 主键信息。
     * @param itemCode 更改原因编码
     * @return int 返回码：<br>
     * 0：记录存在<br>
     * 100：记录不存在<br>
     * @throws Exception 抛出逻辑处理时可能遇见的异常。
     */
    public int getInfo(String inusreListCode, String kindCode,String familyNo,String itemCode) throws Exception {
        int intResult = 0;
        // This is a read, so no transaction is begun; the pool is only opened, queried and closed.
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, inusreListCode,kindCode,familyNo,itemCode);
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
        // strWhere is appended verbatim after WHERE with no escaping, so the caller must pass a
        // complete condition, for example FamilyNo = '01' And ItemCode = '2', with its own quotes
        // doubled.
        String strSQL = " SELECT COUNT(*) FROM ZH03InsuranceList WHERE " +
                        strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, whose first column holds the total; if no row came back, the
        // result stays 0.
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
        // Opens, counts and closes a pool of its own; no transaction is needed for a count.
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
        // Only SQLException and NamingException are caught and rethrown explicitly. Any other
        // exception still passes out, with the pool closed by finally.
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
        // strSQL is the whole statement and is run as given. Every row must carry all 25 labels
        // read below, or getString or getDate throws SQLException for the missing one.
        Vector vec = new Vector();
        ZH03InsuranceListSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // Each row becomes a new ZH03InsuranceListSchema, added in result order, and this object's
        // own fields are never touched. A query with no rows gives an empty Vector.
        while (resultSet.next()) {
            schema = new ZH03InsuranceListSchema();
            schema.setInusreListCode(resultSet.getString("inusreListCode"));
            schema.setIndexNo(resultSet.getString("indexNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setKindCode(resultSet.getString("kindCode"));
            schema.setFamilyNo(resultSet.getString("familyNo"));
            schema.setFamilyName(resultSet.getString("familyName"));
            schema.setFamilySex(resultSet.getString("familySex"));
            schema.setFamilyFIdCard(resultSet.getString(
                    "familyFIdCard"));
            schema.setName(resultSet.getString("name"));
            schema.setAddress(resultSet.getString("address"));
            schema.setCount(resultSet.getString("count"));
            schema.setUnitAmount(resultSet.getString("unitAmount"));
            schema.setSumAmount(resultSet.getString("sumAmount"));
            schema.setSumPremium(resultSet.getString("sumPremium"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            // Dates are converted as in getInfo: yyyy-mm-dd text, or the text null for a NULL
            // column.
            schema.setInputDate(resultSet.getDate("inputDate") + "");
            schema.setStartDate(resultSet.getDate("startDate") + "");
            schema.setEndDate(resultSet.getDate("endDate") + "");
            schema.setFlag(resultSet.getString("flag"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setItemCode(resultSet.getString("itemCode"));
            schema.setRate(resultSet.getString("rate"));
            schema.setFamilyFlag(resultSet.getString("familyFlag"));
            schema.setPersonNo(resultSet.getString("PersonNo"));
            schema.setExportIndex(resultSet.getString("ExportIndex"));
            vec.add(schema);
        }
        resultSet.close();
        return vec;
    }

    public static void main(String[] args) {
    }
}
