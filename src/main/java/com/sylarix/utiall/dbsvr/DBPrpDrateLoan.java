/*
 * Reads and writes rows of the PrpDrateLoan table using the field values held by the inherited
 * PrpDrateLoanSchema. Each operation comes in two forms. One takes a DbPool the caller has already
 * opened, so several calls can share one connection and transaction. The other opens its own pool
 * from the DDCCDATASOURCE setting, runs the first form and closes the pool; the writing forms also
 * begin a transaction, commit on success, and roll back and rethrow on failure. Rows are matched
 * on ComCode, RiskCode, KindCode, Years and Period.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDrateLoan extends PrpDrateLoanSchema {
    public DBPrpDrateLoan() {
        super();
    }

    /**
     * Binds all eleven fields as strings in the same order as the column list above, with iIndex
     * advancing once per setString. Adding or moving a column means changing the SQL and this
     * setter sequence together. The caller owns the pool and any transaction; this method only
     * prepares, executes and closes the statement.
     */
    public void insert(DbPool p) throws Exception {
        String sSQL = " Insert Into PrpDrateLoan( "
                + " Period, "
                + " ClassCode, "
                + " RiskCode, "
                + " KindCode, "
                + " KindName, "
                + " ComCode, "
                + " Years, "
                + " Coefficient, "
                + " ValidDate, "
                + " ValidStatus, "
                + " Flag"
                + ")  values( "
                + " ? , " //Period - Col 1
                + " ? , " //ClassCode - Col 2
                + " ? , " //RiskCode - Col 3
                + " ? , " //KindCode - Col 4
                + " ? , " //KindName - Col 5
                + " ? , " //ComCode - Col 6
                + " ? , " //Years - Col 7
                + " ? , " //Coefficient - Col 8
                + " ? , " //ValidDate - Col 9
                + " ? , " //ValidStatus - Col 10
                + " ?"    //Flag - Col 11
                + ")";

        p.prepareStatement(sSQL);

        int iIndex = 1;

        p.setString(iIndex++, getPeriod());
        p.setString(iIndex++, getClassCode());
        p.setString(iIndex++, getRiskCode());
        p.setString(iIndex++, getKindCode());
        p.setString(iIndex++, getKindName());
        p.setString(iIndex++, getComCode());
        p.setString(iIndex++, getYears());
        p.setString(iIndex++, getCoefficient());
        p.setString(iIndex++, getValidDate());
        p.setString(iIndex++, getValidStatus());
        p.setString(iIndex++, getFlag());

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) as one transaction on a fresh pool, so a failed insert leaves nothing
     * committed and the original exception reaches the caller after the rollback.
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
            // The finally block runs on every path, including when rollbackTransaction itself
            // throws, so the pool is closed either way.
            p.close();
        }
    }

    /**
     * Deletes every row whose five key columns equal the arguments. The affected-row count is not
     * returned, so a delete that matched nothing looks the same to the caller as one that removed
     * rows.
     */
    public void delete(DbPool p, String sComCode, String sRiskCode, String
            sKindCode, String
                               sYears, String sPeriod) throws Exception {
        String sSQL = " Delete From PrpDrateLoan "
                + "Where ComCode = ? "
                + "And RiskCode = ? "
                + "And KindCode = ? "
                + "And Years = ? "
                + "And Period = ?";

        p.prepareStatement(sSQL);

        p.setString(1, sComCode);
        p.setString(2, sRiskCode);
        p.setString(3, sKindCode);
        p.setString(4, sYears);
        p.setString(5, sPeriod);

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }

    /**
     * Same commit-or-rollback wrapper as insert(), around delete(DbPool, ...).
     */
    public void delete(String sComCode, String sRiskCode, String sKindCode, String
            sYears, String sPeriod) throws Exception {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            p.beginTransaction();
            this.delete(p, sComCode, sRiskCode, sKindCode, sYears, sPeriod);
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
     * The SET list writes the key columns too, but the WHERE clause binds the same current getter
     * values, so only a row whose key already equals this object's key is rewritten. Example:
     * after setComCode("02") on an object loaded with ComCode "01", the update targets rows with
     * ComCode "02" and leaves the "01" row as it was.
     */
    public void update(DbPool p) throws Exception {
        String sSQL = " Update PrpDrateLoan Set "
                + " Period = ? , " //Col 1
                + " ClassCode = ? , " //Col 2
                + " RiskCode = ? , " //Col 3
                + " KindCode = ? , " //Col 4
                + " KindName = ? , " //Col 5
                + " ComCode = ? , " //Col 6
                + " Years = ? , " //Col 7
                + " Coefficient = ? , " //Col 8
                + " ValidDate = ? , " //Col 9
                + " ValidStatus = ? , " //Col 10
                + " Flag = ?" //Col 11
                + " Where ComCode = ? "
                + "And RiskCode = ? "
                + "And KindCode = ? "
                + "And Years = ? "
                + "And Period = ?";

        p.prepareStatement(sSQL);

        int iIndex = 1;

        p.setString(iIndex++, getPeriod());
        p.setString(iIndex++, getClassCode());
        p.setString(iIndex++, getRiskCode());
        p.setString(iIndex++, getKindCode());
        p.setString(iIndex++, getKindName());
        p.setString(iIndex++, getComCode());
        p.setString(iIndex++, getYears());
        p.setString(iIndex++, getCoefficient());
        p.setString(iIndex++, getValidDate());
        p.setString(iIndex++, getValidStatus());
        p.setString(iIndex++, getFlag());

        // Parameters 12 to 16 fill the WHERE clause in its own order (ComCode, RiskCode, KindCode,
        // Years, Period), which differs from the SET order above.
        p.setString(iIndex++, getComCode());
        p.setString(iIndex++, getRiskCode());
        p.setString(iIndex++, getKindCode());
        p.setString(iIndex++, getYears());
        p.setString(iIndex++, getPeriod());

        p.executePreparedUpdate();

        p.closePreparedStatement();
    }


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
     * Copies the first row matching the five key values into this object and returns 0. When no
     * row matches, it returns 100, leaves the fields unchanged and does not throw.
     */
    public int getInfo(DbPool p, String sComCode, String sRiskCode, String
            sKindCode, String sYears, String sPeriod) throws Exception {
        int iErrorCount = 0;

        String sSQL = " Select * From PrpDrateLoan "
                + "Where ComCode = ? "
                + "And RiskCode = ? "
                + "And KindCode = ? "
                + "And Years = ? "
                + "And Period = ?";

        p.prepareStatement(sSQL);

        p.setString(1, sComCode);
        p.setString(2, sRiskCode);
        p.setString(3, sKindCode);
        p.setString(4, sYears);
        p.setString(5, sPeriod);

        ResultSet rs = p.executePreparedQuery();

        if (rs.next()) {
            // getInt and getDouble yield 0 for SQL NULL, so a NULL Period or Years is stored as
            // "0" and cannot be told apart from a real zero.
            setPeriod((new Integer(rs.getInt("period"))).toString());
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setKindCode(rs.getString("kindCode"));
            setKindName(rs.getString("kindName"));
            setComCode(rs.getString("comCode"));
            setYears((new Integer(rs.getInt("years"))).toString());
            // Double.toString always gives a decimal form: a coefficient of 2 becomes "2.0", and
            // 1.25 stays "1.25".
            setCoefficient((new Double(rs.getDouble("coefficient"))).toString());
            // String.valueOf receives a java.sql.Date object, so a NULL ValidDate is stored as the
            // text "null"; any other date is stored in yyyy-mm-dd form.
            setValidDate(String.valueOf(rs.getDate("validDate")));
            setValidStatus(rs.getString("validStatus"));
            setFlag(rs.getString("flag"));

            iErrorCount = 0;
        } else {
            iErrorCount = 100;
        }

        rs.close();

        p.closePreparedStatement();

        return iErrorCount;
    }

    /**
     * Read-only wrapper, so no transaction is begun. The 0/100 result from getInfo(DbPool, ...) is
     * passed through unchanged.
     */
    public int getInfo(String sComCode, String sRiskCode, String sKindCode, String
            sYears, String sPeriod) throws Exception {
        int iErrorCount = 0;
        DbPool p = new DbPool();
        String sPath = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(sPath);

        try {

            iErrorCount = this.getInfo(p, sComCode, sRiskCode, sKindCode, sYears, sPeriod);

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
     * sWhere is appended as raw SQL after WHERE, so it must be a complete condition such as
     * "ComCode = '01'", without the WHERE keyword. COUNT(*) returns one row, so the result is the
     * number of matching rows, or 0 when nothing matches.
     */
    public int getCount(DbPool p, String sWhere) throws Exception {

        int iCount = 0;
        String sSQL = " SELECT COUNT(*) FROM PrpDrateLoan WHERE "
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
     * Only SQLException and NamingException have catch blocks. Any other exception still passes
     * through finally, which closes the pool.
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
     * Unlike getCount, sWhere here is run as the whole statement, so the caller passes a full
     * SELECT whose result includes every column read below. Each row becomes a new plain
     * PrpDrateLoanSchema, using the same conversions as getInfo, and an empty result gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool p, String sWhere) throws SQLException, NamingException {
        Vector v = new Vector();

        PrpDrateLoanSchema aPrpDrateLoanSchema = null;

        String sSQL = sWhere;
        ResultSet rs = p.query(sSQL);
        while (rs.next()) {

            aPrpDrateLoanSchema = new PrpDrateLoanSchema();
            aPrpDrateLoanSchema.setPeriod((new Integer(rs.getInt("period"))).toString());
            aPrpDrateLoanSchema.setClassCode(rs.getString("classCode"));
            aPrpDrateLoanSchema.setRiskCode(rs.getString("riskCode"));
            aPrpDrateLoanSchema.setKindCode(rs.getString("kindCode"));
            aPrpDrateLoanSchema.setKindName(rs.getString("kindName"));
            aPrpDrateLoanSchema.setComCode(rs.getString("comCode"));
            aPrpDrateLoanSchema.setYears((new Integer(rs.getInt("years"))).toString());
            aPrpDrateLoanSchema.setCoefficient((new Double(rs.getDouble("coefficient"))).toString());
            aPrpDrateLoanSchema.setValidDate(String.valueOf(rs.getDate("validDate")));
            aPrpDrateLoanSchema.setValidStatus(rs.getString("validStatus"));
            aPrpDrateLoanSchema.setFlag(rs.getString("flag"));
            v.add(aPrpDrateLoanSchema);
        }
        rs.close();
        return v;
    }


    public static void main(String[] args) {
    }
}
