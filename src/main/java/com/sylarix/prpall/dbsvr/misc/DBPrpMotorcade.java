/*
 * Reads the PrpMotorcade rows of one ContractNo into new PrpMotorcadeSchema objects, on a
 * connection that the caller opens and keeps.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpMotorcadeSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpMotorcade</p>
 * <p>Description: 表 PrpMotorcade (车队协议) 的数据访问层: reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpMotorcade extends PrpMotorcadeSchema {
    /** The rows of the ContractNo. */
    public Vector findByContractNo(DbPool dbpool, String iContractNo) throws Exception {
        // The ContractNo is bound as a parameter. There is no ORDER BY, so the database decides
        // the row order.
        dbpool.prepareInnerStatement("SELECT * FROM PrpMotorcade WHERE ContractNo = ?");
        dbpool.setString(1, iContractNo);
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    /**
     * Builds one schema per row, reading every column as a string, CarCount included. It closes
     * the result set before findByContractNo closes its statement, and gives an empty Vector when
     * there are no rows.
     */
    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpMotorcadeSchema schema = new PrpMotorcadeSchema();
            schema.setRiskCode(resultSet.getString("RiskCode"));
            schema.setContractNo(resultSet.getString("ContractNo"));
            schema.setCarCount(resultSet.getString("CarCount"));
            schema.setMinusFlag(resultSet.getString("MinusFlag"));
            schema.setRemark(resultSet.getString("Remark"));
            schema.setFlag(resultSet.getString("Flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
