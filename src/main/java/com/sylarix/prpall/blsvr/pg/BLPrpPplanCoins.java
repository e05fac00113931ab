/*
 * Loads and stores the coinsurance payment plan rows of an endorsement (PrpPplanCoins) as schema
 * objects. getData reads them with a prepared statement on the caller's pool, save inserts each
 * held row and cancel deletes those of an EndorseNo.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPplanCoins;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpPplanCoins</p>
 * <p>Description: 表 PrpPplanCoins (批单共保缴费计划) 的业务逻辑层: holds the rows of PrpPplanCoins as schema objects.</p>
 */
public class BLPrpPplanCoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPplanCoinsSchema iPrpPplanCoinsSchema) throws Exception {
        schemas.add(iPrpPplanCoinsSchema);
    }

    public PrpPplanCoinsSchema getArr(int index) throws Exception {
        return (PrpPplanCoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPplanCoins dbPrpPplanCoins = new DBPrpPplanCoins();
        // Rows are inserted in vector order, each through the same DB object.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpPplanCoins.setSchema((PrpPplanCoinsSchema) schemas.get(i));
            dbPrpPplanCoins.insert(dbpool);
        }
    }

    /** Deletes the rows of the EndorseNo. */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpPplanCoins WHERE EndorseNo = ?");
        dbpool.setString(1, iEndorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the EndorseNo. */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        // Cleared first so a second call replaces the held rows rather than adding to them.
        initArr();
        // Rows come back ordered by serial number, then by coinsurer code.
        dbpool.prepareInnerStatement("SELECT * FROM PrpPplanCoins WHERE EndorseNo = ? ORDER BY SerialNo, CoinsCode");
        dbpool.setString(1, iEndorseNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            PrpPplanCoinsSchema schema = new PrpPplanCoinsSchema();
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setEndorseNo1(resultSet.getString("endorseNo1"));
            // Numeric and date columns become strings by concatenation: SQL NULL reads as 0 from
            // getInt, 0.0 from getDouble and null from getDate, so a null planFee is held as "0.0"
            // and a null planDate as "null".
            schema.setSerialNo(resultSet.getInt("serialNo") + "");
            schema.setCoinsCode(resultSet.getString("CoinsCode"));
            schema.setPayNo(resultSet.getInt("payNo") + "");
            schema.setPayReason(resultSet.getString("payReason"));
            schema.setPlanDate(resultSet.getDate("planDate") + "");
            schema.setCurrency(resultSet.getString("currency"));
            schema.setPlanFee(resultSet.getDouble("planFee") + "");
            schema.setPlanRate(resultSet.getDouble("planRate") + "");
            schema.setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
            schema.setFlag(resultSet.getString("flag"));
            schema.setPlanStartDate(resultSet.getDate("planStartDate") + "");
            // These two columns are read as text unchanged, so a NULL stays null.
            schema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
            schema.setTaxFee(resultSet.getString("taxFee"));
            schemas.add(schema);
        }
        // The result set is closed before the statement that produced it.
        resultSet.close();
        dbpool.closePreparedStatement();
    }
}
