/*
 * Writes this object's fields as one PrpInquire row and reads rows back as new PrpInquireSchema
 * objects. Each read path, whether the caller's SELECT text or the CertiNo lookup, ends in
 * toSchemas, which builds one schema per row and closes the result set. The overloads without a
 * DbPool open their own connection on the DDCCDATASOURCE data source and close it when done. The
 * others leave the caller's connection open.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpInquire</p>
 * <p>Description: 表 PrpInquire (询问信息) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpInquire extends PrpInquireSchema {
    public void insert(DbPool dbpool) throws Exception {
        // Numeric is in double quotes so the database takes it as a delimited column name rather
        // than the SQL type keyword. Parameters 1 to 9 follow the column list in order.
        dbpool.prepareInnerStatement("INSERT INTO PrpInquire (CertiNo, RiskCode, Serialno, Detailno, ColumnCode, QuestionContent, AnswerContent, \"Numeric\", Flag) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getCertiNo());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getSerialno());
        dbpool.setString(4, getDetailno());
        dbpool.setString(5, getColumnCode());
        dbpool.setString(6, getQuestionContent());
        dbpool.setString(7, getAnswerContent());
        dbpool.setString(8, getNumeric());
        dbpool.setString(9, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The caller's text goes right after WHERE, so it must be a full SQL condition. An empty
        // string leaves a bare WHERE, which the database rejects.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpInquire WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        // Because open is inside the try, close still runs if open throws.
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /** Runs the whole SELECT statement and reads its rows. */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        return toSchemas(dbpool, dbpool.query(strSQL));
    }

    public Vector findByConditions(String strSQL) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            return findByConditions(dbpool, strSQL);
        } finally {
            dbpool.close();
        }
    }

    /** The rows of the CertiNo. */
    public Vector findByCertiNo(DbPool dbpool, String iCertiNo) throws Exception {
        // Rows come back sorted by Serialno, then by Detailno. A CertiNo with no rows gives an
        // empty Vector.
        dbpool.prepareInnerStatement("SELECT * FROM PrpInquire WHERE CertiNo = ? ORDER BY Serialno, Detailno");
        dbpool.setString(1, iCertiNo);
        // toSchemas reads every row and closes the result set before the statement is closed.
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpInquireSchema schema = new PrpInquireSchema();
            schema.setCertiNo(resultSet.getString("CertiNo"));
            schema.setRiskCode(resultSet.getString("RiskCode"));
            schema.setSerialno(resultSet.getString("Serialno"));
            schema.setDetailno(resultSet.getString("Detailno"));
            schema.setColumnCode(resultSet.getString("ColumnCode"));
            schema.setQuestionContent(resultSet.getString("QuestionContent"));
            schema.setAnswerContent(resultSet.getString("AnswerContent"));
            schema.setNumeric(resultSet.getString("Numeric"));
            schema.setFlag(resultSet.getString("Flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
