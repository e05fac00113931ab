/*
 * Inserts the PrpLdoc row this object holds and reads the rows of one claim number, binding every
 * value as a statement parameter on a DbPool the caller supplies. Neither method opens or closes
 * the connection; each one prepares its statement, runs it and closes the statement itself.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdocSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLdoc</p>
 * <p>Description: 表 PrpLdoc (索赔单证) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpLdoc extends PrpLdocSchema {
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpLdoc (ClaimNo, DocCode, DocName, DocCount, SignInDate, Flag) "
                + "VALUES (?, ?, ?, ?, ?, ?)");
        // Indexes 1 to 6 follow the column list; SignInDate at 5 is the only value bound as a
        // date.
        dbpool.setString(1, getClaimNo());
        dbpool.setString(2, getDocCode());
        dbpool.setString(3, getDocName());
        dbpool.setString(4, getDocCount());
        dbpool.setDateTime(5, getSignInDate());
        dbpool.setString(6, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the ClaimNo. */
    public Vector findByClaimNo(DbPool dbpool, String iClaimNo) throws Exception {
        // Ordering by DocCode makes the Vector list the claim's documents in code order.
        dbpool.prepareInnerStatement("SELECT * FROM PrpLdoc WHERE ClaimNo = ? ORDER BY DocCode");
        dbpool.setString(1, iClaimNo);
        // toSchemas reads every row before closePreparedStatement runs; a claim with no documents
        // gives an empty Vector.
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpLdocSchema schema = new PrpLdocSchema();
            schema.setClaimNo(resultSet.getString("ClaimNo"));
            schema.setDocCode(resultSet.getString("DocCode"));
            schema.setDocName(resultSet.getString("DocName"));
            // DocCount is read with getString, so the schema keeps the column's value as text,
            // with no numeric conversion.
            schema.setDocCount(resultSet.getString("DocCount"));
            schema.setSignInDate(dbpool.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "SignInDate").toString());
            schema.setFlag(resultSet.getString("Flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
