/*
 * Moves rows of the FpiRetot table to and from the inherited schema fields through the DbPool
 * wrapper, in the same two-layer form as the item table. A method taking a DbPool works on the
 * caller's open connection and manages only its own statement. Its overload without one opens a
 * pool on the DDCCDATASOURCE data source, delegates and closes the pool. Writes are committed on
 * success and rolled back on an exception, while reads run without a transaction. Single-row
 * operations find a row by ReendorNo together with SCurrency.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The seventeen inherited string fields, including the SCurrency/TCurrency pairs and the Ex
 * amounts, are what this class reads and writes.
 */
public class DBFpiRetot extends FpiRetotSchema {

    /**
     * nIndex runs from 1 to 17 in the same order as the column list, so any change to the SQL must
     * move its setString call with it. Amounts and ExchRate are bound as strings.
     */
    public void insert(DbPool pDb) throws Exception {
        String SQL = " Insert Into FpiRetot("
                   + " ReendorNo, RepolicyNo, YourEndorNo, YourPolicyNo, RiskCode, SCurrency, Amount, Premium, ExchRate, TCurrency, AmountEx, PremiumEx, AmountChg, PremiumChg, AmountExChg, PremiumExChg, Flag)"
                   + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int nIndex = 1;
        pDb.prepareStatement(SQL);
        pDb.setString(nIndex++, getReendorNo());
        pDb.setString(nIndex++, getRepolicyNo());
        pDb.setString(nIndex++, getYourEndorNo());
        pDb.setString(nIndex++, getYourPolicyNo());
        pDb.setString(nIndex++, getRiskCode());
        pDb.setString(nIndex++, getSCurrency());
        pDb.setString(nIndex++, getAmount());
        pDb.setString(nIndex++, getPremium());
        pDb.setString(nIndex++, getExchRate());
        pDb.setString(nIndex++, getTCurrency());
        pDb.setString(nIndex++, getAmountEx());
        pDb.setString(nIndex++, getPremiumEx());
        pDb.setString(nIndex++, getAmountChg());
        pDb.setString(nIndex++, getPremiumChg());
        pDb.setString(nIndex++, getAmountExChg());
        pDb.setString(nIndex++, getPremiumExChg());
        pDb.setString(nIndex++, getFlag());
        pDb.executePreparedUpdate();
        // Leaves commit and closing of the connection to whoever supplied pDb.
        pDb.closePreparedStatement();
    }

    /**
     * Commits the single insert on a fresh connection and rolls it back if the insert throws.
     */
    public void insert() throws Exception {
        DbPool pDb=new DbPool();
        pDb.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pDb.beginTransaction();
            this.insert(pDb);
            pDb.commitTransaction();
            pDb.close();
        }
        catch(Exception ex) {
            pDb.rollbackTransaction();
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
    }

    /**
     * Despite its name, statNo is bound to SCurrency, so rgtNo plus a currency value picks the
     * rows to remove. All matching rows go, and no match raises nothing.
     */
    public void delete(DbPool pDb, String rgtNo, String statNo) throws Exception {
        String SQL = " Delete From FpiRetot Where ReendorNo = ? And SCurrency = ?";
        pDb.prepareStatement(SQL);
        pDb.setString(1,rgtNo);
        pDb.setString(2,statNo);
        pDb.executePreparedUpdate();
        pDb.closePreparedStatement();
    }

    /**
     * Wraps delete(DbPool, ...) in its own committed or rolled-back transaction.
     */
    public void delete(String rgtNo,String statNo) throws Exception {
        DbPool pDb = new DbPool();
        pDb.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pDb.beginTransaction();
            this.delete(pDb,rgtNo,statNo);
            pDb.commitTransaction();
            pDb.close();
        }
        catch(Exception ex) {
            pDb.rollbackTransaction();
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
    }

    /**
     * Writes all seventeen columns, then reuses ReendorNo and SCurrency as placeholders 18 and 19
     * in the WHERE clause. Setting SCurrency from one value to another before calling update
     * therefore targets the row with the new currency rather than moving the old row.
     */
    public void update(DbPool pDb) throws Exception {
        String SQL = " Update FpiRetot Set ReendorNo = ?, RepolicyNo = ?, YourEndorNo = ?, YourPolicyNo = ?, RiskCode = ?, SCurrency = ?, Amount = ?, Premium = ?, ExchRate = ?, TCurrency = ?, AmountEx = ?, PremiumEx = ?, AmountChg = ?, PremiumChg = ?, AmountExChg = ?, PremiumExChg = ?, Flag = ? Where ReendorNo = ? And SCurrency = ?";
        int nIndex = 1;
        pDb.prepareStatement(SQL);
        pDb.setString(nIndex++,getReendorNo());
        pDb.setString(nIndex++,getRepolicyNo());
        pDb.setString(nIndex++,getYourEndorNo());
        pDb.setString(nIndex++,getYourPolicyNo());
        pDb.setString(nIndex++,getRiskCode());
        pDb.setString(nIndex++,getSCurrency());
        pDb.setString(nIndex++,getAmount());
        pDb.setString(nIndex++,getPremium());
        pDb.setString(nIndex++,getExchRate());
        pDb.setString(nIndex++,getTCurrency());
        pDb.setString(nIndex++,getAmountEx());
        pDb.setString(nIndex++,getPremiumEx());
        pDb.setString(nIndex++,getAmountChg());
        pDb.setString(nIndex++,getPremiumChg());
        pDb.setString(nIndex++,getAmountExChg());
        pDb.setString(nIndex++,getPremiumExChg());
        pDb.setString(nIndex++,getFlag());
        pDb.setString(nIndex++,getReendorNo());
        pDb.setString(nIndex++,getSCurrency());
        pDb.executePreparedUpdate();
        pDb.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) in a transaction and closes the pool on every path.
     */
    public void update() throws Exception {
        DbPool pDb=new DbPool();
        pDb.open(SysConfig.getProperty("DDCCDATASOURCE"))   ;
        try {
            pDb.beginTransaction();
            this.update(pDb);
            pDb.commitTransaction();
            pDb.close();
        }
        catch(Exception ex) {
            pDb.rollbackTransaction();
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
    }

    /**
     * Fills this object from the first row matching ReendorNo and SCurrency and returns 0. It
     * returns 100 with the fields untouched when no row matches.
     */
    public int getInfo(DbPool pDb, String rgtNo, String statNo) throws Exception {
        int nReturn = 0;
        String SQL = " Select * From FpiRetot Where ReendorNo = ? And SCurrency = ?";
        pDb.prepareStatement(SQL);
        pDb.setString(1,rgtNo);
        pDb.setString(2,statNo);
        ResultSet rs = pDb.executePreparedQuery();
        // Later rows with the same key are not read.
        if (rs.next()) {
            setReendorNo(rs.getString("reendorNo"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setYourEndorNo(rs.getString("yourEndorNo"));
            setYourPolicyNo(rs.getString("yourPolicyNo"));
            setRiskCode(rs.getString("riskCode"));
            setSCurrency(rs.getString("sCurrency"));
            setAmount(rs.getString("amount"));
            setPremium(rs.getString("premium"));
            setExchRate(rs.getString("exchRate"));
            setTCurrency(rs.getString("tCurrency"));
            setAmountEx(rs.getString("amountEx"));
            setPremiumEx(rs.getString("premiumEx"));
            setAmountChg(rs.getString("amountChg"));
            setPremiumChg(rs.getString("premiumChg"));
            setAmountExChg(rs.getString("amountExChg"));
            setPremiumExChg(rs.getString("premiumExChg"));
            setFlag(rs.getString("flag"));
            nReturn = 0;
        }
        else {
            nReturn = 100;
        }
        rs.close();
        pDb.closePreparedStatement();
        return nReturn;
    }

    /**
     * Opens its own pool for a single read with no transaction, closes it on success or failure,
     * and passes any exception on.
     */
    public int getInfo(String rgtNo,String statNo) throws Exception {
        int nReturn=0;
        DbPool pDb=new DbPool();
        String tDataSource=SysConfig.getProperty("DDCCDATASOURCE");
        pDb.open(tDataSource);
        try {
            nReturn=this.getInfo(pDb,rgtNo,statNo);
            pDb.close();
        }
        catch(Exception ex) {
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
        return nReturn;
    }

    /**
     * These three methods have empty bodies and do nothing when called.
     */
    public void open(String SQL) {
    }

    public void fetch(int nFetchCount) {
    }

    public void close() {
    }

    /**
     * The condition text is appended unchanged after WHERE. For example, "RiskCode = 'A1'" yields
     * a count of FpiRetot rows with that risk code, and a blank condition produces invalid SQL.
     */
    public int getCount(DbPool pDb,String tCondition) throws Exception {
        int nCount=0;
        String SQL=new StringBuilder(" SELECT COUNT(*) FROM FpiRetot WHERE ").append(tCondition).toString();
        ResultSet rs=pDb.query(SQL);
        if (rs.next()) {
            nCount=rs.getInt(1);
            rs.close();
        }
        return nCount;
    }

    /**
     * Counts on a dedicated connection, closing it whether the count succeeds or throws.
     */
    public int getCount(String tCondition) throws Exception {
        int nCount=0;
        DbPool pDb=new DbPool();
        pDb.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            nCount=this.getCount(pDb,tCondition);
            pDb.close();
        }
        catch(Exception ex) {
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
        return nCount;
    }

    /**
     * Runs a complete caller-written SQL statement on its own connection and returns the rows as
     * FpiRetotSchema objects. No rows give an empty Vector.
     */
    public Vector findByConditions(String SQL) throws Exception, SQLException, NamingException {
        Vector vData=new Vector();
        DbPool pDb=new DbPool();
        pDb.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vData=this.findByConditions(pDb,SQL);
            pDb.close();
        }
        catch(SQLException ex) {
            pDb.close();
            throw ex;
        }
        catch(NamingException ex) {
            pDb.close();
            throw ex;
        }
        finally {
            pDb.close();
        }
        return vData;
    }

    /**
     * Every one of the seventeen column labels read below must appear in the query result, or
     * rs.getString throws SQLException. Each row yields a new FpiRetotSchema holding only data,
     * and rows are kept in result-set order.
     */
    public Vector findByConditions(DbPool pDb, String SQL) throws SQLException, NamingException {
        Vector vData=new Vector();
        FpiRetotSchema tFpiRetotSchema=null;
        ResultSet rs=pDb.query(SQL);
        while (rs.next()) {
            tFpiRetotSchema=new FpiRetotSchema();
            tFpiRetotSchema.setReendorNo(rs.getString("reendorNo"));
            tFpiRetotSchema.setRepolicyNo(rs.getString("repolicyNo"));
            tFpiRetotSchema.setYourEndorNo(rs.getString("yourEndorNo"));
            tFpiRetotSchema.setYourPolicyNo(rs.getString("yourPolicyNo"));
            tFpiRetotSchema.setRiskCode(rs.getString("riskCode"));
            tFpiRetotSchema.setSCurrency(rs.getString("sCurrency"));
            tFpiRetotSchema.setAmount(rs.getString("amount"));
            tFpiRetotSchema.setPremium(rs.getString("premium"));
            tFpiRetotSchema.setExchRate(rs.getString("exchRate"));
            tFpiRetotSchema.setTCurrency(rs.getString("tCurrency"));
            tFpiRetotSchema.setAmountEx(rs.getString("amountEx"));
            tFpiRetotSchema.setPremiumEx(rs.getString("premiumEx"));
            tFpiRetotSchema.setAmountChg(rs.getString("amountChg"));
            tFpiRetotSchema.setPremiumChg(rs.getString("premiumChg"));
            tFpiRetotSchema.setAmountExChg(rs.getString("amountExChg"));
            tFpiRetotSchema.setPremiumExChg(rs.getString("premiumExChg"));
            tFpiRetotSchema.setFlag(rs.getString("flag"));
            vData.add(tFpiRetotSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * Has an empty body.
     */
    public static void main(String[] args) {
    }
}
