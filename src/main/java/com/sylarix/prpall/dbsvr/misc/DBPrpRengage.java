/*
 * Reads and writes PrpRengage rows, keyed by ReNewalNo, SerialNo and LineNo, by concatenating
 * escaped field values into SQL text. Each write has a form that runs on a caller's DbPool and a
 * form that opens its own pool from the DDCCDATASOURCE property inside a begin, commit and
 * rollback block. The Clauses column takes several routes. insert leaves it out, and
 * update(DbPool) sets it as an inline literal. updatePrpRengage writes it through a locked Oracle
 * CLOB, and findByConditions streams it back line by line.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

public class DBPrpRengage extends PrpRengageSchema {
    public DBPrpRengage() {
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal, e.g. it's becomes it''s; a null
     * value becomes the text null.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Inserts the eight listed columns. Clauses is not among them, so a new row's clause text has
     * to be written afterwards, for instance by updatePrpRengage.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = " Insert Into PrpRengage( ReNewalNo, RiskCode, SerialNo, LineNo, ClauseCode, TitleFlag, TitleName, Flag) values(" +
                 "'" +
                 escape(getReNewalNo()) + "'" + "," + "'" + escape(getRiskCode()) + "'" + "," +
                 "'" +
        escape(getSerialNo()) + "'" + "," + "'" + escape(getLineNo()) + "'" + "," + "'" +
        escape(getClauseCode()) + "'" + "," + "'" + escape(getTitleFlag()) +
        "'" + "," + "'" + escape(getTitleName()) + "'" + "," + "'" +
        escape(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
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
     * Deletes the row matching all three key parts.
     */
    public void delete(DbPool dbpool, String as_ReNewalNo, String as_SerialNo,
                       String as_LineNo) throws Exception {
        String strSQL = null;
        strSQL = " Delete From PrpRengage" + " Where ReNewalNo = '" +
                 escape(as_ReNewalNo) + "'" + " And SerialNo = " + "'" + escape(as_SerialNo) +
                 "'" + " And LineNo = " + "'" + escape(as_LineNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String as_ReNewalNo, String as_SerialNo, String as_LineNo) throws
            Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, as_ReNewalNo, as_SerialNo, as_LineNo);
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
     * Rewrites every column, with Clauses as an inline quoted literal, on the row whose three key
     * parts equal the current field values. Because SET and WHERE use the same getters, the key
     * columns are only rewritten with themselves.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = " Update PrpRengage Set " + " ReNewalNo = '" + escape(getReNewalNo()) +
                 "'" + "," + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
                 " SerialNo = " + "'" + escape(getSerialNo()) + "'" + "," +
        " LineNo = " + "'" + escape(getLineNo()) + "'" + "," +
                 " ClauseCode = " + "'" + escape(getClauseCode()) + "'" + "," +
                 " Clauses = " + "'" + escape(getClauses()) + "'" + "," +
                 " TitleFlag = " + "'" + escape(getTitleFlag()) + "'" + "," +
                 " TitleName = " + "'" + escape(getTitleName()) + "'" + "," +
                 " Flag = " + "'" + escape(getFlag()) + "'" + " Where ReNewalNo = " +
                 "'" + escape(getReNewalNo()) + "'" + " And SerialNo = " + "'" +
                 escape(getSerialNo()) + "'" + " And LineNo = " + "'" + escape(getLineNo()) +
                 "'";
        dbpool.update(strSQL);
    }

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
     * Fills this object from the first row matching the three-part key and returns 0, or returns
     * 100 with fields unchanged when none matches. Clauses is read with getString here, while
     * findByConditions reads it as a CLOB.
     */
    public int getInfo(DbPool dbpool, String as_ReNewalNo, String as_SerialNo,
                       String as_LineNo) throws Exception {
        int intResult = 0;
        ResultSet rs = null;
        String strSQL = null;
        strSQL = " Select * From PrpRengage" + " Where ReNewalNo = '" +
                 escape(as_ReNewalNo) + "'" + " And SerialNo = " + "'" +
                 escape(as_SerialNo) + "'" + " And LineNo = " + "'" + escape(as_LineNo) + "'";
        rs = dbpool.query(strSQL);
        if (rs.next()) {
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setSerialNo(rs.getString("serialNo"));
            setLineNo(rs.getString("lineNo"));
            setClauseCode(rs.getString("clauseCode"));
            setClauses(rs.getString("clauses"));
            setTitleFlag(rs.getString("titleFlag"));
            setTitleName(rs.getString("titleName"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Query-only wrapper that starts no transaction; the pool is closed on every path.
     */
    public int getInfo(String as_ReNewalNo, String as_SerialNo, String as_LineNo) throws
            Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = null;
        strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, as_ReNewalNo, as_SerialNo, as_LineNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int ai_CurrentPage) {
    }

    public void close() {
    }

    /**
     * strWhere is placed unescaped after WHERE and must be valid SQL; the method returns 0 when
     * the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = null;
        ResultSet rs = null;
        strSQL = " SELECT COUNT(*) FROM PrpRengage WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }


        return intCount;
    }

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
     * The argument is passed on as the full query text for the pool overload, not as a condition.
     */
    public Vector findByConditions(String strWhere) throws Exception,
            java.sql.SQLException, javax.naming.NamingException {
        String strSQL = strWhere;
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException e) {
            dbpool.close();
            throw e;
        } catch (javax.naming.NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Replaces the Clauses text of rows matching ReNewalNo, SerialNo, LineNo and ClauseCode in
     * three steps: empty the column, lock the rows and fetch their locators, then write the text.
     * No commit happens here, so the write stays pending until the caller commits.
     */
    public void updatePrpRengage(PrpRengageSchema prpRengageSchema, DbPool dbpool) throws
            Exception {

        // Auto-commit is turned off so that the row lock taken by SELECT ... FOR UPDATE lasts
        // while the CLOB is written; with auto-commit on, the lock would end before putString
        // runs.
        dbpool.getDBManager("ddccDataSource").getConnection().setAutoCommit(false);
        ResultSet rs = null;
        String strSQL = null;

        // Setting the column to empty_clob() first gives each matching row a writable LOB locator,
        // which a NULL column lacks.
        strSQL = "UPDATE PrpRengage SET Clauses = empty_clob() WHERE RENEWALNO ='"
                + escape(prpRengageSchema.getReNewalNo()) + "'  " + " and SERIALNO='" +
                 escape(prpRengageSchema.getSerialNo()) + "' " + " and LINENO='" +
                 escape(prpRengageSchema.getLineNo()) + "' " + " and CLAUSECODE='" +
                 escape(prpRengageSchema.getClauseCode()) + "' ";

        dbpool.prepareStatement(strSQL);
        dbpool.executePreparedUpdate();

        // FOR UPDATE locks the matched rows and returns their Clauses locators. This filter must
        // match the UPDATE above, so the rows that were emptied are the ones that get written.
        strSQL = "select t.Clauses from PrpRengage t where t.RENEWALNO='" +
                 escape(prpRengageSchema.getReNewalNo()) + "'  " +
                 " and t.SERIALNO='" +
                 escape(prpRengageSchema.getSerialNo()) + "' " + " and t.LINENO='" +
                 escape(prpRengageSchema.getLineNo()) + "' " + " and t.CLAUSECODE='" +
                 escape(prpRengageSchema.getClauseCode()) + "'  for update";

        rs = dbpool.executeQuery(strSQL);
        // Every matching row receives the same text.
        while (rs.next()) {
            // write the clause text into the locked, emptied CLOB
            OracleThinClob clob = (OracleThinClob) rs.getClob(1);
            // LOB offsets start at 1, so position 1 writes from the first character.
            clob.putString(1L, prpRengageSchema.getClauses());
        }
    }

    /**
     * Maps each result row to a new PrpRengageSchema. The query must return the columns named
     * below, clauses included.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            java.sql.SQLException, javax.naming.NamingException {
        Vector vec = new Vector();
        PrpRengageSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpRengageSchema();
            schema.setReNewalNo(rs.getString("reNewalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            // Read as int and turned into text, so an SQL NULL SerialNo or LineNo comes back as
            // "0".
            schema.setSerialNo(rs.getInt("serialNo") + "");
            schema.setLineNo(rs.getInt("lineNo") + "");
            schema.setClauseCode(rs.getString("clauseCode"));
            schema.setTitleName(rs.getString("TitleName"));
            schema.setTitleFlag(rs.getString("titleFlag"));
            schema.setFlag(rs.getString("flag"));
            // A NULL clauses column is given a fixed placeholder message instead of null.
            if (rs.getClob("clauses") == null) {
                schema.setClauses("条款暂无内容");
            } else {
                // readLine drops each line ending, and one \n is appended after every line. So
                // text a\r\nb comes back as a\nb\n, always ending in a newline.
                BufferedReader br = new BufferedReader(rs.getClob("clauses").
                        getCharacterStream());

                StringBuffer sb = new StringBuffer();
                String line = null;
                String str = null;
                try {
                    line = br.readLine();
                    while (line != null) {
                        sb.append(line);
                        sb.append("\n");
                        line = br.readLine();
                    }
                    str = sb.toString();
                    br.close();
                } catch (IOException e) {
                    // On a read error the trace is printed and str stays null, so this row's
                    // Clauses becomes null and the loop moves on to the next row.
                    e.printStackTrace();
                }


                schema.setClauses(str);

            }

            vec.add(schema);
        }
        rs.close();
        return vec;
    }

    public static void main(String[] args) {
    }
}
