/*
 * Writes this object's six fields as one row of PrpCPmedCompenStandard and reads back all rows of
 * a policy as new schema objects. Both methods use the caller's DbPool, bind values as parameters
 * and close only the statement, leaving the pool open.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpCPmedCompenStandard</p>
 * <p>Description: 表 PrpCPmedCompenStandard (保单批改后工伤赔偿基数) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpCPmedCompenStandard extends PrpCPmedCompenStandardSchema {
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpCPmedCompenStandard (Flag, PolicyNo, SerialNo, AmountFee, ProRate, OutProRate) "
                + "VALUES (?, ?, ?, ?, ?, ?)");
        // Indexes 1 to 6 are fixed and must follow the column order of the Insert text above.
        dbpool.setString(1, getFlag());
        dbpool.setString(2, getPolicyNo());
        dbpool.setString(3, getSerialNo());
        dbpool.setString(4, getAmountFee());
        dbpool.setString(5, getProRate());
        dbpool.setString(6, getOutProRate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the PolicyNo. */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Rows come back sorted by SerialNo, so the Vector keeps that order.
        dbpool.prepareInnerStatement("SELECT * FROM PrpCPmedCompenStandard WHERE PolicyNo = ? ORDER BY SerialNo");
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector vector = new Vector();
        // With no matching row the loop does not run and an empty Vector is returned.
        while (resultSet.next()) {
            PrpCPmedCompenStandardSchema schema = new PrpCPmedCompenStandardSchema();
            schema.setFlag(resultSet.getString("Flag"));
            schema.setPolicyNo(resultSet.getString("PolicyNo"));
            schema.setSerialNo(resultSet.getString("SerialNo"));
            schema.setAmountFee(resultSet.getString("AmountFee"));
            schema.setProRate(resultSet.getString("ProRate"));
            schema.setOutProRate(resultSet.getString("OutProRate"));
            vector.add(schema);
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }
}
