/*
 * Reads and writes rows of the PrpJLog table, using the fields this class inherits from
 * PrpJLogSchema as the row's values and ID as the row key. Most operations come in pairs: one runs
 * on a DbPool the caller supplies and leaves transactions and closing to the caller, and the other
 * opens its own pool from the DDCCDATASOURCE property, delegates to the first, and closes it.
 * Inserts and updates build the SQL as text, with every value wrapped in quotes after escapeQuotes
 * doubles any single quote. getInfo binds its key as a parameter, while getCount and
 * findByConditions run SQL text the caller supplies.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJLog extends PrpJLogSchema {
    public DBPrpJLog() {
    }


    /**
     * 将此对象中的信息插入数据库
     *
     * @exception Exception
     */
    public void insert(DbPool iDbPool) throws Exception {
        // Every column, InputDate included, is sent as a quoted string literal, so the database
        // must accept the date in the string form the field holds. A null field passes through
        // String.valueOf and is stored as the four-letter text null, not as SQL NULL.
        String sql = " Insert Into PrpJLog( " +
                " ID, CertiNo, CertiType, InputDate, " +
                " XmlContent, recordFlag)" +
                " values( " +
                "'" + escapeQuotes(getID()) + "'" + "," +
                "'" + escapeQuotes(getCertiNo()) + "'" + "," +
                "'" + escapeQuotes(getCertiType()) + "'" + "," +
                "'" + escapeQuotes(getInputDate()) + "'" + "," +
                "'" + escapeQuotes(getXmlContent()) + "'" + "," +
                "'" + escapeQuotes(getRecordFlag()) + "'" + ")";
        // No transaction is started here, so the caller decides when to commit, as insert() does.
        iDbPool.insert(sql);
    }

    /**
     * 将iPrpJLogSchema中的信息插入数据库
     *
     * @param iPrpJLogSchema
     * @throws Exception
     */
    public void insert(PrpJLogSchema iPrpJLogSchema, DbPool iDbPool) throws Exception {
        // Unlike insert(DbPool), this takes its values from the given schema, writes five columns
        // without recordFlag, and runs the whole transaction itself: it begins, commits and closes
        // the pool it was handed.
        try {
            iDbPool.beginTransaction();
            String sql = " Insert Into PrpJLog( " +
                    " ID, CertiNo, CertiType, InputDate, " +
                    " XmlContent)" +
                    " values( " +
                    "'" + escapeQuotes(iPrpJLogSchema.getID()) + "'" + "," +
                    "'" + escapeQuotes(iPrpJLogSchema.getCertiNo()) + "'" + "," +
                    "'" + escapeQuotes(iPrpJLogSchema.getCertiType()) + "'" + "," +
                    "'" + escapeQuotes(iPrpJLogSchema.getInputDate()) + "'" + "," +
                    "'" + escapeQuotes(iPrpJLogSchema.getXmlContent()) + "'" + ")";
            iDbPool.insert(sql);
            iDbPool.commitTransaction();
            iDbPool.close();
        } catch (Exception exception) {
            // On any failure the insert is rolled back, and the same exception is rethrown after
            // closing.
            iDbPool.rollbackTransaction();
            iDbPool.close();
            throw exception;
        } finally {
            iDbPool.close();
        }
    }

    public void insert() throws Exception {
        DbPool dbp = new DbPool();
        // Every self-opening method in this class reads the data source name from this same
        // configuration key.
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {
            dbp.beginTransaction();

            insert(dbp);

            // close is called on success, on failure and again in finally, so every path out of
            // the method reaches it.
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * 根据传入的参数删除相应数据
     *
     * @param iID
     * @exception Exception
     */
    public void delete(DbPool iDbPool, String iID) throws Exception {
        // Every row whose ID equals iID is removed; the quote doubling keeps an ID containing a
        // quote inside its literal.
        String sql = " Delete From PrpJLog Where " +
                " ID = '" + escapeQuotes(iID) + "'";
        iDbPool.delete(sql);
    }

    public void delete(String iID) throws Exception {
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {
            dbp.beginTransaction();

            delete(dbp, iID);

            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * 根据传入的参数修改表中相应数据
     *
     * @exception Exception
     */
    public void update(DbPool iDbPool) throws Exception {
        // The row is found by the object's current ID, and ID is written back with that same
        // value, so this update never changes a record's ID.
        String sql = " Update PrpJLog Set " +
                " ID = '" + escapeQuotes(getID()) + "'" + "," +
                " CertiNo = " + "'" + escapeQuotes(getCertiNo()) + "'" + "," +
                " CertiType = " + "'" + escapeQuotes(getCertiType()) + "'" + "," +
                " InputDate = " + "'" + escapeQuotes(getInputDate()) + "'" + "," +
                " XmlContent = " + "'" + escapeQuotes(getXmlContent()) + "'" + "," +
                " recordFlag = " + "'" + escapeQuotes(getRecordFlag()) + "'" +
                " Where ID = " + "'" + escapeQuotes(getID()) + "'";
        iDbPool.update(sql);
    }

    /**
     * The same pattern as insert(): begin, update, commit, and on failure roll back and rethrow.
     */
    public void update() throws Exception {
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {
            dbp.beginTransaction();
            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }


    /**
     * 根据传入的参数获取当前对象
     *
     * @param iID
     * @return 0 - OK; 100 - Fail
     * @exception Exception
     */
    public int getInfo(DbPool iDbPool, String iID) throws Exception {
        // Returns 0 and fills this object from the first matching row. Returns 100 and leaves the
        // fields as they were when no row has that ID.
        int result = 0;
        String sql = " Select * From PrpJLog Where " +
                " ID = ?";
        iDbPool.prepareStatement(sql);
        iDbPool.setString(1, iID);
        ResultSet rs = iDbPool.executePreparedQuery();
        if (rs.next()) {
            setID(rs.getString("iD"));
            setCertiNo(rs.getString("certiNo"));
            setCertiType(rs.getString("certiType"));
            // getDate drops any time of day, and java.sql.Date prints as yyyy-mm-dd; a NULL column
            // becomes the text null through string concatenation.
            setInputDate(rs.getDate("inputDate") + "");
            setXmlContent(rs.getString("xmlContent"));
            setRecordFlag(rs.getString("recordFlag"));
            result = 0;
        } else {
            result = 100;
        }
        rs.close();
        iDbPool.closePreparedStatement();
        return result;
    }

    /**
     * No transaction is opened, because the call only reads; the pool is still closed on every
     * path.
     */
    public int getInfo(String iID) throws Exception {
        int result = 0;
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {

            result = getInfo(dbp, iID);

            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return result;
    }


    /**
     * 分页相关方法
     *
     * @param iSql
     */
    public void open(String iSql)
    {
    }

    /**
     * fetch and close have empty bodies, so calling them does nothing.
     */
    public void fetch(int iStart)
    {
    }

    public void close()
    {
    }


    /**
     * 根据传入的条件获取记录数
     *
     * @param iDbPool, iCondition
     * @return count
     */
    public int getCount(DbPool iDbPool, String iCondition) throws Exception {
        int count = 0;
        // iCondition is appended raw after WHERE, so it must be a complete boolean expression with
        // its own quoting. Example: getCount("CertiType = 'P'") runs SELECT COUNT(*) FROM PrpJLog
        // WHERE CertiType = 'P'.
        String sql = " SELECT COUNT(*) FROM PrpJLog WHERE " + iCondition;
        ResultSet rs = iDbPool.query(sql);

        if (rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        // Stays 0 when the query returns no row.
        return count;
    }

    public int getCount(String iCondition) throws Exception {
        int count = 0;
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {

            count = getCount(dbp, iCondition);

            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return count;
    }


    /**
     * 根据传入的查询语句获取对象记录集
     *
     * @param iCondition 完整的查询语句
     * @return Vector
     */
    public Vector findByConditions(String iCondition)
            throws
            Exception,
            SQLException, NamingException {

        Vector vData = new Vector();
        DbPool dbp = new DbPool();
        String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbp.open(sDataSource);
        try {

            // iCondition here is a complete SELECT statement, not the WHERE fragment that getCount
            // takes.
            vData = findByConditions(dbp, iCondition);

            dbp.close();
        } catch (SQLException sqlexception) {
            dbp.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            dbp.close();
            throw namingexception;
        } finally {
            dbp.close();
        }
        return vData;
    }

    /**
     * Each result row becomes a new PrpJLogSchema, kept in result order. The query must return
     * columns named iD, certiNo, certiType, inputDate, PayCertiType, xmlContent and recordFlag,
     * because a JDBC getter given an unknown column label throws SQLException.
     */
    public Vector findByConditions(DbPool iDbPool, String iCondition) throws SQLException, NamingException {
        Vector vData = new Vector();
        PrpJLogSchema iPrpJLogSchema = null;
        ResultSet rs = iDbPool.query(iCondition);

        while (rs.next()) {

            iPrpJLogSchema = new PrpJLogSchema();
            iPrpJLogSchema.setID(rs.getString("iD"));
            iPrpJLogSchema.setCertiNo(rs.getString("certiNo"));
            iPrpJLogSchema.setCertiType(rs.getString("certiType"));
            iPrpJLogSchema.setInputDate(rs.getDate("inputDate") + "");
            iPrpJLogSchema.setPayCertiType(rs.getString("PayCertiType"));
            // A NULL CLOB is stored as the placeholder text 报文为空 instead of null.
            if(rs.getClob("xmlContent")==null)
                iPrpJLogSchema.setXmlContent("报文为空");
            else{
                // 将CLOB报文逐行读出转为字符串
                BufferedReader bufferedReader
                        = new java.io.BufferedReader(rs.getClob("xmlContent").getCharacterStream());
                StringBuffer buffer = new StringBuffer();
                String line = null;
                String comment = null;
                // Reading line by line and appending \n normalises line breaks and always adds a
                // trailing newline, so "a\r\nb" becomes "a\nb\n". After an IOException, comment
                // stays null and the row is still added with a null XmlContent.
                try {
                    line = bufferedReader.readLine();
                    while (line != null) {
                        buffer.append(line);
                        buffer.append("\n");
                        line = bufferedReader.readLine();
                    }
                    comment = buffer.toString();
                    bufferedReader.close();
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
                iPrpJLogSchema.setXmlContent(comment);
            }
            iPrpJLogSchema.setRecordFlag(rs.getString("recordFlag"));
            vData.add(iPrpJLogSchema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args) {
    }

	/**
	 * Only XmlContent is changed, and the match is on CertiNo rather than ID, so every row sharing
	 * that CertiNo receives the same content.
	 */
	public void update(DbPool iDbPool, PrpJLogSchema oPrpJLogSchema) throws Exception {
        String sql = " Update PrpJLog Set " +
        " XmlContent = " + "'" + escapeQuotes(oPrpJLogSchema.getXmlContent()) + "'" + 
        " Where CertiNo = " + "'" + escapeQuotes(oPrpJLogSchema.getCertiNo()) + "'";
        iDbPool.update(sql);
	}

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal: a'b is written
     * as 'a''b'. A null value becomes the text null.
     */
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
