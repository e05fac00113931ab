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
        // QUERY_LIMIT_COUNT must hold an integer; spaces around it are trimmed, and other text
        // throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpCPplanCoins dbPrpCPplanCoins = new DBPrpCPplanCoins();
        // Counts first, so a result over the limit is refused before any row is read; a limit of 0
        // or less skips the check.
        if (iLimitCount > 0 && dbPrpCPplanCoins.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPplanCoins.query");
        }
        initArr();
        // The where part follows WHERE verbatim and must be a full condition without that keyword.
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
        initArr();
        // The ORDER BY fixes the order of the rows held: getArr(0) has the lowest SerialNo, with
        // ties ordered by CoinsCode.
        dbpool.prepareInnerStatement("SELECT * FROM PrpCPplanCoins WHERE PolicyNo = ? ORDER BY SerialNo, CoinsCode");
        dbpool.setString(1, iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            PrpCPplanCoinsSchema p1 = new PrpCPplanCoinsSchema();
            p1.setPolicyNo(rs.getString("policyNo"));
            p1.setEndorseNo(rs.getString("endorseNo"));
            // Numeric columns are read as primitives and stored as text, so serialNo 3 gives "3"
            // and planFee 1200.5 gives "1200.5". A SQL NULL reads as 0 and becomes "0" or "0.0".
            p1.setSerialNo(String.valueOf(rs.getInt("serialNo")));
            p1.setCoinsCode(rs.getString("CoinsCode"));
            p1.setPayNo(String.valueOf(rs.getInt("payNo")));
            p1.setPayReason(rs.getString("payReason"));
            // A date is stored in yyyy-mm-dd form, and a NULL date becomes the text "null".
            p1.setPlanDate(String.valueOf(rs.getDate("planDate")));
            p1.setCurrency(rs.getString("currency"));
            p1.setPlanFee(String.valueOf(rs.getDouble("planFee")));
            p1.setPlanRate(String.valueOf(rs.getDouble("planRate")));
            p1.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
            p1.setFlag(rs.getString("flag"));
            p1.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
            // These two are read as strings, so a NULL stays null here, unlike the numeric columns
            // above.
            p1.setNoTaxPremium(rs.getString("noTaxPremium"));
            p1.setTaxFee(rs.getString("taxFee"));
            schemas.add(p1);
        }
        // Closed only after every row has been read into the list.
        rs.close();
        dbpool.closePreparedStatement();
    }
}
