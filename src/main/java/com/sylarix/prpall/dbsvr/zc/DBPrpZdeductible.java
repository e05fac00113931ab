/*
 * Writes the PrpZdeductible row held by this object and reads rows back by ProvisonalNo, binding
 * every value as a parameter. insert binds the thirteen getters in column order and runs the
 * update. findByProvisonalNo runs the select and passes the result set to toSchemas, which builds
 * one new schema object per row. Both methods close their prepared statement but leave the pool to
 * the caller.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZdeductibleSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpZdeductible</p>
 * <p>Description: 表 PrpZdeductible (暂保单免赔) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpZdeductible extends PrpZdeductibleSchema {
    /**
     * All thirteen values, Deductible included, are bound with setString, so the schema's text is
     * passed on unchanged. The index of each setString call must match the position of its column
     * in the INSERT list.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpZdeductible (ProvisonalNo, RiskCode, DeductibleNo, DeductiblePeriodCode, DeductiblePeriodName, ItemCode, ItemDetailName, DamageCode, DamageName, Currency, Deductible, Remark, Flag) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getProvisonalNo());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getDeductibleNo());
        dbpool.setString(4, getDeductiblePeriodCode());
        dbpool.setString(5, getDeductiblePeriodName());
        dbpool.setString(6, getItemCode());
        dbpool.setString(7, getItemDetailName());
        dbpool.setString(8, getDamageCode());
        dbpool.setString(9, getDamageName());
        dbpool.setString(10, getCurrency());
        dbpool.setString(11, getDeductible());
        dbpool.setString(12, getRemark());
        dbpool.setString(13, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the ProvisonalNo. */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        dbpool.prepareInnerStatement("SELECT * FROM PrpZdeductible WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        // toSchemas reads and closes the result set, and only after that is the statement that
        // produced it closed.
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    /**
     * Every column is read with getString, so SQL NULL stays null. An empty result gives an empty
     * Vector rather than null.
     */
    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpZdeductibleSchema schema = new PrpZdeductibleSchema();
            schema.setProvisonalNo(resultSet.getString("ProvisonalNo"));
            schema.setRiskCode(resultSet.getString("RiskCode"));
            schema.setDeductibleNo(resultSet.getString("DeductibleNo"));
            schema.setDeductiblePeriodCode(resultSet.getString("DeductiblePeriodCode"));
            schema.setDeductiblePeriodName(resultSet.getString("DeductiblePeriodName"));
            schema.setItemCode(resultSet.getString("ItemCode"));
            schema.setItemDetailName(resultSet.getString("ItemDetailName"));
            schema.setDamageCode(resultSet.getString("DamageCode"));
            schema.setDamageName(resultSet.getString("DamageName"));
            schema.setCurrency(resultSet.getString("Currency"));
            schema.setDeductible(resultSet.getString("Deductible"));
            schema.setRemark(resultSet.getString("Remark"));
            schema.setFlag(resultSet.getString("Flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
