/*
 * Writes and reads PrpTmedCompenStandard rows through a DbPool that the caller opens and closes.
 * insert sends this object's six inherited fields as one row. findByProposalNo copies each
 * matching row into a new schema object. Each method prepares one inner statement and closes it
 * once done.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpTmedCompenStandard</p>
 * <p>Description: 表 PrpTmedCompenStandard (投保单工伤赔偿基数) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpTmedCompenStandard extends PrpTmedCompenStandardSchema {
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpTmedCompenStandard (Flag, ProposalNo, SerialNo, AmountFee, ProRate, OutProRate) "
                + "VALUES (?, ?, ?, ?, ?, ?)");
        // Parameter indexes follow the column list order, so a new column needs the list and these
        // indexes changed together.
        dbpool.setString(1, getFlag());
        dbpool.setString(2, getProposalNo());
        dbpool.setString(3, getSerialNo());
        dbpool.setString(4, getAmountFee());
        dbpool.setString(5, getProRate());
        dbpool.setString(6, getOutProRate());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the ProposalNo. */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
        // Rows come back in SerialNo order; an unmatched ProposalNo yields an empty Vector, not
        // null.
        dbpool.prepareInnerStatement("SELECT * FROM PrpTmedCompenStandard WHERE ProposalNo = ? ORDER BY SerialNo");
        dbpool.setString(1, iProposalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpTmedCompenStandardSchema schema = new PrpTmedCompenStandardSchema();
            schema.setFlag(resultSet.getString("Flag"));
            schema.setProposalNo(resultSet.getString("ProposalNo"));
            schema.setSerialNo(resultSet.getString("SerialNo"));
            schema.setAmountFee(resultSet.getString("AmountFee"));
            schema.setProRate(resultSet.getString("ProRate"));
            schema.setOutProRate(resultSet.getString("OutProRate"));
            vector.add(schema);
        }
        // The result set is closed before its statement.
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }
}
