/*
 * Writes this object's fields as one PrpMiddleCost row and reads rows back, always on a DbPool
 * that the caller opens and keeps. findByCertiNo binds the CertiNo as a parameter and passes the
 * rows to toSchemas, which copies every column into a new PrpMiddleCostSchema. sumByCurrency
 * builds its own partial schemas instead. No method here opens or closes the connection itself.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpMiddleCostSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpMiddleCost</p>
 * <p>Description: 表 PrpMiddleCost (中间费用) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpMiddleCost extends PrpMiddleCostSchema {
    public void insert(DbPool dbpool) throws Exception {
        // Parameters 1 to 12 follow the column list. Only GenerateDate is bound as a date;
        // GenerateTime goes in as a string like the rest.
        dbpool.prepareInnerStatement("INSERT INTO PrpMiddleCost (ClassCode, RiskCode, EndorseNo, PolicyNo, CertiNo, CertiType, DisRate, Currency, DisFee, GenerateDate, GenerateTime, SelfRate) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getClassCode());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getEndorseNo());
        dbpool.setString(4, getPolicyNo());
        dbpool.setString(5, getCertiNo());
        dbpool.setString(6, getCertiType());
        dbpool.setString(7, getDisRate());
        dbpool.setString(8, getCurrency());
        dbpool.setString(9, getDisFee());
        dbpool.setDateTime(10, getGenerateDate());
        dbpool.setString(11, getGenerateTime());
        dbpool.setString(12, getSelfRate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the CertiNo. */
    public Vector findByCertiNo(DbPool dbpool, String iCertiNo) throws Exception {
        dbpool.prepareInnerStatement("SELECT * FROM PrpMiddleCost WHERE CertiNo = ?");
        dbpool.setString(1, iCertiNo);
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    /** The DisFee sums by currency of the rows the where part selects. */
    public Vector sumByCurrency(DbPool dbpool, String strWhere) throws Exception {
        // The caller's text is placed after WHERE unchanged, so it must be a valid condition.
        // Aliasing the sum as DisFee lets the loop read it under that column name.
        ResultSet resultSet = dbpool.query("SELECT Currency, SUM(DisFee) AS DisFee FROM PrpMiddleCost WHERE " + strWhere
                + " GROUP BY Currency");
        // Each result holds only Currency and DisFee; the other fields stay as the constructor
        // left them. For rows CNY 10, CNY 5 and USD 3 it gives two schemas, CNY with 15 and USD
        // with 3, in whatever order the database returns the groups. When no rows match, the
        // Vector is empty.
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpMiddleCostSchema schema = new PrpMiddleCostSchema();
            schema.setCurrency(resultSet.getString("Currency"));
            schema.setDisFee(resultSet.getString("DisFee"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpMiddleCostSchema schema = new PrpMiddleCostSchema();
            schema.setClassCode(resultSet.getString("ClassCode"));
            schema.setRiskCode(resultSet.getString("RiskCode"));
            schema.setEndorseNo(resultSet.getString("EndorseNo"));
            schema.setPolicyNo(resultSet.getString("PolicyNo"));
            schema.setCertiNo(resultSet.getString("CertiNo"));
            schema.setCertiType(resultSet.getString("CertiType"));
            schema.setDisRate(resultSet.getString("DisRate"));
            schema.setCurrency(resultSet.getString("Currency"));
            schema.setDisFee(resultSet.getString("DisFee"));
            // GenerateDate is read through the pool at day precision and stored as text.
            schema.setGenerateDate(dbpool.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "GenerateDate").toString());
            schema.setGenerateTime(resultSet.getString("GenerateTime"));
            schema.setSelfRate(resultSet.getString("SelfRate"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
