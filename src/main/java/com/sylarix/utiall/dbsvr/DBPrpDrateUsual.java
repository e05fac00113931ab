/*
 * Reads and writes rows of the PrpDrateUsual table, taking column values from, and loading them
 * into, the fields of the inherited PrpDrateUsualSchema. The five-column key is RiskCode,
 * KindCode, RatePeriod, RateCode and Currency; ValidDate is not part of it. Each statement method
 * works on a DbPool supplied by the caller. A matching no-pool overload opens a pool on the
 * DDCCDATASOURCE data source, delegates, and closes it; the insert, delete and update wrappers run
 * inside a transaction that is committed or rolled back. Lookups return single rows into this
 * object or lists of new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDrateUsual extends PrpDrateUsualSchema {
    public DBPrpDrateUsual() {
        super();
    }

    /**
     * Ten placeholders are filled by iIndex counting from 1 in column-list order. A getter out of
     * step with the SQL shifts every later value into the wrong column. Numeric fields such as
     * BasePremium and Rate are bound as text.
     */
    public void insert(DbPool p) throws Exception {
        String sSQL = " Insert Into PrpDrateUsual( "
                + " RiskCode, "
                + " KindCode, "
                + " RatePeriod, "
                + " ValidDate, "
                + " RateCode, "
                + " Currency, "
                + " BasePremium, "
                + " Rate, "
                + " Flag, "
                + " ValidStatus"
                + ")  values( "
                + " ? , " //RiskCode - Col 1 
                + " ? , " //KindCode - Col 2 
                + " ? , " //RatePeriod - Col 3 
                + " ? , " //ValidDate - Col 4 
                + " ? , " //RateCode - Col 5
                + " ? , " //Currency - Col 6 
                + " ? , " //BasePremium - Col 7 
                + " ? , " //Rate - Col 8 
                + " ? , " //Flag - Col 9 
                + " ?"    //ValidStatus - Col 10 
                + ")";

        p.prepareStatement(sSQL);

        int iIndex = 1;

        p.setString(iIndex++, this.getRiskCode());
        p.setString(iIndex++, this.getKindCode());
        p.setString(iIndex++, this.getRatePeriod());
        p.setString(iIndex++, this.getValidDate());
        p.setString(iIndex++, this.getRateCode());
        p.setString(iIndex++, this.getCurrency());
        p.setString(iIndex++, this.getBasePremium());
        p.setString(iIndex++, this.getRate());
        p.setString(iIndex++, this.getFlag());
        p.setString(iIndex++, this.getValidStatus());

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }

    /**
     * Opens its own pool and wraps insert(DbPool) in a transaction. Any exception triggers a
     * rollback and is rethrown unchanged, and the pool is closed on every path.
     */
    public void insert() throws Exception {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            p.beginTransaction();
            this.insert(p);
            p.commitTransaction();
            p.close();
        } catch (Exception e) {
            p.rollbackTransaction();
            p.close();
            throw e;
        } finally {
            p.close();
        }
    }

    /**
     * Removes all rows equal on the five key columns. Nothing reports how many rows went, so a key
     * with no match completes silently.
     */
    public void delete(DbPool p, String sRiskCode, String sKindCode, String sRatePeriod, String sRateCode, String sCurrency) throws Exception {
        String sSQL = " Delete From PrpDrateUsual "
                + "Where RiskCode = ? "
                + "And KindCode = ? "
                + "And RatePeriod = ? "
                + "And RateCode = ? "
                + "And Currency = ?";

        p.prepareStatement(sSQL);

        p.setString(1, sRiskCode);
        p.setString(2, sKindCode);
        p.setString(3, sRatePeriod);
        p.setString(4, sRateCode);
        p.setString(5, sCurrency);

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }

    /**
     * Transactional wrapper for delete(DbPool, ...), with the same commit, rollback and close
     * pattern as insert().
     */
    public void delete(String sRiskCode, String sKindCode, String sRatePeriod, String sRateCode, String sCurrency) throws Exception {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            p.beginTransaction();
            this.delete(p, sRiskCode, sKindCode, sRatePeriod, sRateCode, sCurrency);
            p.commitTransaction();
            p.close();
        } catch (Exception e) {
            p.rollbackTransaction();
            p.close();
            throw e;
        } finally {
            p.close();
        }
    }

    /**
     * Key columns appear in both SET and WHERE with the same getter values, so the statement can
     * only rewrite the row already stored under this object's current key. Changing, say, RateCode
     * to "02" makes the WHERE look for RateCode "02" rather than the old value.
     */
    public void update(DbPool p) throws Exception {
        String sSQL = " Update PrpDrateUsual Set "
                + " RiskCode = ? , " //Col 1 
                + " KindCode = ? , " //Col 2 
                + " RatePeriod = ? , " //Col 3 
                + " ValidDate = ? , " //Col 4 
                + " RateCode = ? , " //Col 5 
                + " Currency = ? , " //Col 6 
                + " BasePremium = ? , " //Col 7 
                + " Rate = ? , " //Col 8 
                + " Flag = ? , " //Col 9 
                + " ValidStatus = ?" //Col 10 
                + " Where RiskCode = ? "
                + "And KindCode = ? "
                + "And RatePeriod = ? "
                + "And RateCode = ? "
                + "And Currency = ?";

        p.prepareStatement(sSQL);

        int iIndex = 1;

        p.setString(iIndex++, this.getRiskCode());
        p.setString(iIndex++, this.getKindCode());
        p.setString(iIndex++, this.getRatePeriod());
        p.setString(iIndex++, this.getValidDate());
        p.setString(iIndex++, this.getRateCode());
        p.setString(iIndex++, this.getCurrency());
        p.setString(iIndex++, this.getBasePremium());
        p.setString(iIndex++, this.getRate());
        p.setString(iIndex++, this.getFlag());
        p.setString(iIndex++, this.getValidStatus());

        // Parameters 11 to 15 fill the WHERE clause and follow the same relative order as the key
        // columns in the SET list.
        p.setString(iIndex++, this.getRiskCode());
        p.setString(iIndex++, this.getKindCode());
        p.setString(iIndex++, this.getRatePeriod());
        p.setString(iIndex++, this.getRateCode());
        p.setString(iIndex++, this.getCurrency());

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }


    /**
     * Runs update(DbPool) as one transaction on a fresh pool.
     */
    public void update() throws Exception {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            p.beginTransaction();
            this.update(p);
            p.commitTransaction();
            p.close();
        } catch (Exception e) {
            p.rollbackTransaction();
            p.close();
            throw e;
        } finally {
            p.close();
        }
    }

    /**
     * Returns 0 after loading the first matching row into this object, or 100 when no row has the
     * given key, in which case the fields keep their previous values.
     */
    public int getInfo(DbPool p, String sRiskCode, String sKindCode, String sRatePeriod, String sRateCode, String sCurrency) throws Exception {
        int iErrorCount = 0;

        String sSQL = " Select * From PrpDrateUsual "
                + "Where RiskCode = ? "
                + "And KindCode = ? "
                + "And RatePeriod = ? "
                + "And RateCode = ? "
                + "And Currency = ?";

        p.prepareStatement(sSQL);

        p.setString(1, sRiskCode);
        p.setString(2, sKindCode);
        p.setString(3, sRatePeriod);
        p.setString(4, sRateCode);
        p.setString(5, sCurrency);

        ResultSet rs = p.executePreparedQuery();

        if (rs.next()) {
            this.setRiskCode(rs.getString("riskCode"));
            this.setKindCode(rs.getString("kindCode"));
            // getInt turns SQL NULL into 0, so a NULL RatePeriod becomes "0".
            this.setRatePeriod((new Integer(rs.getInt("ratePeriod"))).toString());
            this.setValidDate(String.valueOf(rs.getDate("validDate")));
            this.setRateCode(rs.getString("rateCode"));
            this.setCurrency(rs.getString("currency"));
            this.setBasePremium((new Double(rs.getDouble("basePremium"))).toString());
            // Double.toString switches to exponent form below 0.001: a rate of 0.005 is stored as
            // "0.005", but 0.0005 becomes "5.0E-4".
            this.setRate((new Double(rs.getDouble("rate"))).toString());
            this.setFlag(rs.getString("flag"));
            // Wrapping getString in String.valueOf turns a NULL ValidStatus into the text "null"
            // here, while findByConditions stores the null itself.
            this.setValidStatus(String.valueOf(rs.getString("validStatus")));

            iErrorCount = 0;
        } else {
            iErrorCount = 100;
        }

        rs.close();

        p.closePreparedStatement();

        return iErrorCount;
    }

    /**
     * Opens a pool for the lookup without starting a transaction, and returns the 0/100 code from
     * getInfo(DbPool, ...).
     */
    public int getInfo(String sRiskCode, String sKindCode, String sRatePeriod, String sRateCode, String sCurrency) throws Exception {
        int iErrorCount = 0;
        DbPool p = new DbPool();
        String sPath = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(sPath);

        try {

            iErrorCount = this.getInfo(p, sRiskCode, sKindCode, sRatePeriod, sRateCode, sCurrency);

            p.close();
        } catch (Exception e) {
            p.close();
            throw e;
        } finally {
            p.close();
        }
        return iErrorCount;
    }

    public void open(String sSQL) {

    }

    public void fetch(int ii) {

    }

    public void close() {

    }

    /**
     * sWhere is inserted verbatim after WHERE, so it must be only the condition text, for example
     * "RiskCode = '01'". One row always comes back from COUNT(*), and its value is the result.
     */
    public int getCount(DbPool p, String sWhere)
            throws Exception {

        int iCount = 0;
        String sSQL = " SELECT COUNT(*) FROM PrpDrateUsual WHERE "
                + sWhere;
        ResultSet rs = p.query(sSQL);
        if (rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }

        return iCount;
    }

    public int getCount(String sWhere) throws Exception {
        int iCount = 0;

        DbPool p = new DbPool();
        String sPath = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(sPath);

        try {
            iCount = this.getCount(p, sWhere);
            p.close();
        } catch (Exception e) {
            p.close();
            throw e;
        } finally {
            p.close();
        }

        return iCount;

    }

    /**
     * Only SQLException and NamingException are caught explicitly. Other exceptions propagate
     * directly, and in every case finally closes the pool.
     */
    public Vector findByConditions(String sWhere) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            v = this.findByConditions(p, sWhere);

            p.close();

        } catch (SQLException e) {
            p.close();
            throw e;
        } catch (NamingException e) {
            p.close();
            throw e;
        } finally {
            p.close();
        }

        return v;
    }


    /**
     * sWhere is executed as the complete query, not appended to a WHERE, so it must be a full
     * SELECT returning all ten columns read below. Each row yields a new PrpDrateUsualSchema with
     * the same numeric and date conversions as getInfo; no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool p, String sWhere)
            throws SQLException, NamingException {
        Vector v = new Vector();

        PrpDrateUsualSchema aPrpDrateUsualSchema = null;

        String sSQL = sWhere;
        ResultSet rs = p.query(sSQL);
        while (rs.next()) {

            aPrpDrateUsualSchema = new PrpDrateUsualSchema();
            aPrpDrateUsualSchema.setRiskCode(rs.getString("riskCode"));
            aPrpDrateUsualSchema.setKindCode(rs.getString("kindCode"));
            aPrpDrateUsualSchema.setRatePeriod((new Integer(rs.getInt("ratePeriod"))).toString());
            aPrpDrateUsualSchema.setValidDate(String.valueOf(rs.getDate("validDate")));
            aPrpDrateUsualSchema.setRateCode(rs.getString("rateCode"));
            aPrpDrateUsualSchema.setCurrency(rs.getString("currency"));
            aPrpDrateUsualSchema.setBasePremium((new Double(rs.getDouble("basePremium"))).toString());
            aPrpDrateUsualSchema.setRate((new Double(rs.getDouble("rate"))).toString());
            aPrpDrateUsualSchema.setFlag(rs.getString("flag"));
            aPrpDrateUsualSchema.setValidStatus(rs.getString("validStatus"));
            v.add(aPrpDrateUsualSchema);
        }
        rs.close();
        return v;
    }


    public static void main(String[] args) {
    }
}
