/*
 * Writes the PrpZexchange row held by this object and reads rows back by ProvisonalNo, with all
 * values bound as parameters. insert binds its seven getters in the order of the column list.
 * findByProvisonalNo hands the result set to toSchemas, which builds one schema per row and closes
 * the set before the statement is closed.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZexchangeSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpZexchange</p>
 * <p>Description: 表 PrpZexchange (暂保单币别兑换) 的数据访问层: inserts the row it holds and reads rows through DbPool, with the values as parameters.</p>
 */
public class DBPrpZexchange extends PrpZexchangeSchema {
    /**
     * ExchangeRate, Amount and Premium are bound with setString, just like the codes, so their
     * text is sent exactly as the schema holds it.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpZexchange (ProvisonalNo, Currency, Currency2, ExchangeRate, Flag, Amount, Premium) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getProvisonalNo());
        dbpool.setString(2, getCurrency());
        dbpool.setString(3, getCurrency2());
        dbpool.setString(4, getExchangeRate());
        dbpool.setString(5, getFlag());
        dbpool.setString(6, getAmount());
        dbpool.setString(7, getPremium());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** The rows of the ProvisonalNo. */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        dbpool.prepareInnerStatement("SELECT * FROM PrpZexchange WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        // The result set is fully read and closed inside toSchemas before the statement is closed.
        Vector vector = toSchemas(dbpool, dbpool.executePreparedQuery());
        dbpool.closePreparedStatement();
        return vector;
    }

    /**
     * Every column, the rate and the amounts included, is read with getString, so NULL stays null
     * and no "0.0" is produced. With no rows the result is an empty Vector.
     */
    private static Vector toSchemas(DbPool dbpool, ResultSet resultSet) throws Exception {
        Vector vector = new Vector();
        while (resultSet.next()) {
            PrpZexchangeSchema schema = new PrpZexchangeSchema();
            schema.setProvisonalNo(resultSet.getString("ProvisonalNo"));
            schema.setCurrency(resultSet.getString("Currency"));
            schema.setCurrency2(resultSet.getString("Currency2"));
            schema.setExchangeRate(resultSet.getString("ExchangeRate"));
            schema.setFlag(resultSet.getString("Flag"));
            schema.setAmount(resultSet.getString("Amount"));
            schema.setPremium(resultSet.getString("Premium"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }
}
