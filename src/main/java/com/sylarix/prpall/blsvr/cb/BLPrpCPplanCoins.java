/*
 * Keeps the PrpCPplanCoins rows in memory as a Vector of schema objects. The query methods fill it
 * through DBPrpCPplanCoins from a where part after a count check. getData reads one policy's rows
 * itself with a prepared statement and maps each column into a schema. Save inserts every held row
 * and cancel deletes a policy's rows; both use a DbPool the caller supplies, so they run inside
 * the caller's transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPplanCoins;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpCPplanCoins</p>
 * <p>Description: 表 PrpCPplanCoins (保单共保缴费计划) 的业务逻辑层: holds its rows as schema objects and reads them through
 * the DB class.</p>
 */
public class BLPrpCPplanCoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPplanCoinsSchema iPrpCPplanCoinsSchema) throws Exception {
        schemas.add(iPrpCPplanCoinsSchema);
    }

    public PrpCPplanCoinsSchema getArr(int index) throws Exception {
        return (PrpCPplanCoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpCPplanCoins dbPrpCPplanCoins = new DBPrpCPplanCoins();
        // A limit of 0 or below skips the count query; otherwise 501 matches against a limit of
        // 500 throw before the held rows are touched.
        if (iLimitCount > 0 && dbPrpCPplanCoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPplanCoins.query");
        }
        initArr();
        // The where part follows WHERE verbatim, and the returned list replaces the held rows.
        schemas = dbPrpCPplanCoins.findByConditions("SELECT * FROM PrpCPplanCoins WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPplanCoins dbPrpCPplanCoins = new DBPrpCPplanCoins();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCPplanCoins.setSchema((PrpCPplanCoinsSchema) schemas.get(i));
            dbPrpCPplanCoins.insert(dbpool);
        }
    }

    /** Deletes the rows of the PolicyNo. */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpCPplanCoins WHERE PolicyNo = ?");
        dbpool.setString(1, iPolicyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the PolicyNo. */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        // Clearing first keeps rows from an earlier read out of the result, since the loop below
        // only appends.
        initArr();
        // The ordering fixes the list order: by SerialNo, then by CoinsCode within one SerialNo.
        dbpool.prepareInnerStatement("SELECT * FROM PrpCPplanCoins WHERE PolicyNo = ? ORDER BY SerialNo, CoinsCode");
        dbpool.setString(1, iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            PrpCPplanCoinsSchema prpCPplanCoinsSchema = new PrpCPplanCoinsSchema();
            prpCPplanCoinsSchema.setPolicyNo(rs.getString("policyNo"));
            prpCPplanCoinsSchema.setEndorseNo(rs.getString("endorseNo"));
            // Numeric and date columns become strings. A SQL NULL number turns into 0 or 0.0, and
            // a fee of 1500 becomes 1500.0. A NULL date becomes the text null, because
            // String.valueOf receives a null object; a present date takes the yyyy-mm-dd form.
            prpCPplanCoinsSchema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
            prpCPplanCoinsSchema.setCoinsCode(rs.getString("CoinsCode"));
            prpCPplanCoinsSchema.setPayNo(String.valueOf(rs.getInt("payNo")));
            prpCPplanCoinsSchema.setPayReason(rs.getString("payReason"));
            prpCPplanCoinsSchema.setPlanDate(String.valueOf(rs.getDate("planDate")));
            prpCPplanCoinsSchema.setCurrency(rs.getString("currency"));
            prpCPplanCoinsSchema.setPlanFee(String.valueOf(rs.getDouble("planFee")));
            prpCPplanCoinsSchema.setPlanRate(String.valueOf(rs.getDouble("planRate")));
            prpCPplanCoinsSchema.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
            prpCPplanCoinsSchema.setFlag(rs.getString("flag"));
            prpCPplanCoinsSchema.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
            // These two columns are read as strings, so they keep the driver's text rather than
            // the 0.0 form of the fees above.
            prpCPplanCoinsSchema.setNoTaxPremium(rs.getString("noTaxPremium"));
            prpCPplanCoinsSchema.setTaxFee(rs.getString("taxFee"));
            schemas.add(prpCPplanCoinsSchema);
        }
        // The result set is closed before the prepared statement it came from.
        rs.close();
        dbpool.closePreparedStatement();
    }
}
