/*
 * Moves rows of the FpiReitem table to and from the inherited schema fields through the DbPool
 * wrapper. Each operation comes in two forms. One takes a caller's open DbPool and only prepares,
 * binds, runs and closes its own statement. The other opens a DbPool on the data source named by
 * the DDCCDATASOURCE property, calls the first form and closes the pool. The insert, update and
 * delete wrappers run inside a transaction that is committed on success and rolled back on an
 * exception, while the read wrappers start none. Single-row operations find a row by ReendorNo
 * together with SerialNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiReitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The eighteen string fields inherited here are what insert and update write and what getInfo
 * fills in.
 */
public class DBFpiReitem extends FpiReitemSchema {

    /**
     * Binds the fields in the column order of the statement, with nIndex tying each getter to its
     * placeholder. If a column is moved in the SQL without moving its setString call, the value
     * lands in the wrong column. Every value, including Amount, Rate and Premium, is passed as a
     * string.
     */
    public void insert(DbPool pDb) throws Exception {
        String SQL = " Insert Into FpiReitem("
                   + " ReendorNo, RepolicyNo, YourEndorNo, YourPolicyNo, SerialNo, RiskCode, KindCode, ItemCode, ItemName, ItemAddr, Currency, Amount, Rate, Premium, AmountChg, PremiumChg, CalculateFlag, Flag)"
                   + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int nIndex = 1;
        pDb.prepareStatement(SQL);
        pDb.setString(nIndex++, getReendorNo());
        pDb.setString(nIndex++, getRepolicyNo());
        pDb.setString(nIndex++, getYourEndorNo());
        pDb.setString(nIndex++, getYourPolicyNo());
        pDb.setString(nIndex++, getSerialNo());
        pDb.setString(nIndex++, getRiskCode());
        pDb.setString(nIndex++, getKindCode());
        pDb.setString(nIndex++, getItemCode());
        pDb.setString(nIndex++, getItemName());
        pDb.setString(nIndex++, getItemAddr());
        pDb.setString(nIndex++, getCurrency());
        pDb.setString(nIndex++, getAmount());
        pDb.setString(nIndex++, getRate());
        pDb.setString(nIndex++, getPremium());
        pDb.setString(nIndex++, getAmountChg());
        pDb.setString(nIndex++, getPremiumChg());
        pDb.setString(nIndex++, getCalculateFlag());
        pDb.setString(nIndex++, getFlag());
        // The caller owns pDb and any transaction around it, so this method neither commits nor
        // closes the connection.
        pDb.executePreparedUpdate();
        pDb.closePreparedStatement();
    }

    /**
     * Uses a connection of its own, so the row is committed alone and cannot join a caller's wider
     * transaction. Use insert(DbPool) for that.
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
            // Rolls back before closing, so a failed insert leaves nothing behind, then rethrows
            // the same exception to the caller.
            pDb.rollbackTransaction();
            pDb.close();
            throw ex;
        }
        finally {
            // Runs on every path, after the close already made in the try or catch block.
            pDb.close();
        }
    }

    /**
     * rgtNo is bound to ReendorNo and statNo to SerialNo, and every row matching both is removed.
     * The update count is not read, so a key with no row ends without any signal.
     */
    public void delete(DbPool pDb, String rgtNo, String statNo) throws Exception {
        String SQL = " Delete From FpiReitem Where ReendorNo = ? And SerialNo = ?";
        pDb.prepareStatement(SQL);
        pDb.setString(1,rgtNo);
        pDb.setString(2,statNo);
        pDb.executePreparedUpdate();
        pDb.closePreparedStatement();
    }

    /**
     * Commits the delete on its own connection and rolls it back if the statement throws.
     */
    public void delete(String rgtNo, String statNo) throws Exception {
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
     * Sets all eighteen columns, then binds ReendorNo and SerialNo again as placeholders 19 and 20
     * for the WHERE clause. Because the key comes from the current field values, key columns
     * cannot be changed through this method. For example, fields holding ReendorNo R1 and SerialNo
     * 3 rewrite only row R1/3, and changing SerialNo to 4 first would target row R1/4 instead.
     */
    public void update(DbPool pDb) throws Exception {
        String SQL = " Update FpiReitem Set ReendorNo = ?, RepolicyNo = ?, YourEndorNo = ?, YourPolicyNo = ?, SerialNo = ?, RiskCode = ?, KindCode = ?, ItemCode = ?, ItemName = ?, ItemAddr = ?, Currency = ?, Amount = ?, Rate = ?, Premium = ?, AmountChg = ?, PremiumChg = ?, CalculateFlag = ?, Flag = ? Where ReendorNo = ? And SerialNo = ?";
        int nIndex = 1;
        pDb.prepareStatement(SQL);
        pDb.setString(nIndex++,getReendorNo());
        pDb.setString(nIndex++,getRepolicyNo());
        pDb.setString(nIndex++,getYourEndorNo());
        pDb.setString(nIndex++,getYourPolicyNo());
        pDb.setString(nIndex++,getSerialNo());
        pDb.setString(nIndex++,getRiskCode());
        pDb.setString(nIndex++,getKindCode());
        pDb.setString(nIndex++,getItemCode());
        pDb.setString(nIndex++,getItemName());
        pDb.setString(nIndex++,getItemAddr());
        pDb.setString(nIndex++,getCurrency());
        pDb.setString(nIndex++,getAmount());
        pDb.setString(nIndex++,getRate());
        pDb.setString(nIndex++,getPremium());
        pDb.setString(nIndex++,getAmountChg());
        pDb.setString(nIndex++,getPremiumChg());
        pDb.setString(nIndex++,getCalculateFlag());
        pDb.setString(nIndex++,getFlag());
        pDb.setString(nIndex++,getReendorNo());
        pDb.setString(nIndex++,getSerialNo());
        pDb.executePreparedUpdate();
        pDb.closePreparedStatement();
    }

    /**
     * The same transaction pattern as insert(), wrapped around update(DbPool).
     */
    public void update() throws Exception {
        DbPool pDb = new DbPool();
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
     * Copies the first matching row into this object's own fields and returns 0. With no match it
     * returns 100 and leaves the fields as they were, so callers must test the code rather than
     * expect an exception. For example, a lookup for R1/9 with no such row returns 100, and the
     * object still holds its earlier values.
     */
    public int getInfo(DbPool pDb, String rgtNo, String statNo) throws Exception {
        int nReturn = 0;
        String SQL = " Select * From FpiReitem Where ReendorNo = ? And SerialNo = ?";
        pDb.prepareStatement(SQL);
        pDb.setString(1,rgtNo);
        pDb.setString(2,statNo);
        ResultSet rs = pDb.executePreparedQuery();
        // Only one row is read, so any further row with the same key is ignored.
        if (rs.next()) {
            setReendorNo(rs.getString("reendorNo"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setYourEndorNo(rs.getString("yourEndorNo"));
            setYourPolicyNo(rs.getString("yourPolicyNo"));
            setSerialNo(rs.getString("serialNo"));
            setRiskCode(rs.getString("riskCode"));
            setKindCode(rs.getString("kindCode"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setItemAddr(rs.getString("itemAddr"));
            setCurrency(rs.getString("currency"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setPremium(rs.getString("premium"));
            setAmountChg(rs.getString("amountChg"));
            setPremiumChg(rs.getString("premiumChg"));
            setCalculateFlag(rs.getString("calculateFlag"));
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
     * The lookup is read-only, so no transaction is started. The pool is closed whether the lookup
     * succeeds or throws, and the exception is rethrown.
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
     * open, fetch and close have empty bodies, so calling them has no effect.
     */
    public void open(String SQL) {
    }

    public void fetch(int nFetchCount) {
    }

    public void close() {
    }

    /**
     * tCondition is placed verbatim after WHERE, so it must be a complete SQL condition. For
     * example, "ReendorNo = 'R1'" gives " SELECT COUNT(*) FROM FpiReitem WHERE ReendorNo = 'R1'",
     * while an empty condition leaves a bare WHERE, which is not valid SQL.
     */
    public int getCount(DbPool pDb,String tCondition) throws Exception {
        int nCount=0;
        String SQL=new StringBuilder(" SELECT COUNT(*) FROM FpiReitem WHERE ").
            append(tCondition).toString();
        ResultSet rs=pDb.query(SQL);
        // COUNT(*) yields a single row, and its first column is the count returned.
        if (rs.next()) {
            nCount=rs.getInt(1);
            rs.close();
        }
        return nCount;
    }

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
     * Takes a whole SQL statement, not just a condition, and returns its rows as FpiReitemSchema
     * objects. An empty result gives an empty Vector. Only SQLException and NamingException are
     * caught explicitly, but the finally block closes the pool for any exception.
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
     * The query may select from any table, but all eighteen named columns must be present in its
     * result, or rs.getString throws SQLException. Each row becomes a new plain FpiReitemSchema
     * rather than a DBFpiReitem, so the objects carry data only. They are added in the order the
     * result set returns them.
     */
    public Vector findByConditions(DbPool pDb, String SQL) throws SQLException, NamingException {
        Vector vData=new Vector();
        FpiReitemSchema tFpiReitemSchema=null;
        ResultSet rs=pDb.query(SQL);
        while (rs.next()) {
            tFpiReitemSchema=new FpiReitemSchema();
            tFpiReitemSchema.setReendorNo(rs.getString("reendorNo"));
            tFpiReitemSchema.setRepolicyNo(rs.getString("repolicyNo"));
            tFpiReitemSchema.setYourEndorNo(rs.getString("yourEndorNo"));
            tFpiReitemSchema.setYourPolicyNo(rs.getString("yourPolicyNo"));
            tFpiReitemSchema.setSerialNo(rs.getString("serialNo"));
            tFpiReitemSchema.setRiskCode(rs.getString("riskCode"));
            tFpiReitemSchema.setKindCode(rs.getString("kindCode"));
            tFpiReitemSchema.setItemCode(rs.getString("itemCode"));
            tFpiReitemSchema.setItemName(rs.getString("itemName"));
            tFpiReitemSchema.setItemAddr(rs.getString("itemAddr"));
            tFpiReitemSchema.setCurrency(rs.getString("currency"));
            tFpiReitemSchema.setAmount(rs.getString("amount"));
            tFpiReitemSchema.setRate(rs.getString("rate"));
            tFpiReitemSchema.setPremium(rs.getString("premium"));
            tFpiReitemSchema.setAmountChg(rs.getString("amountChg"));
            tFpiReitemSchema.setPremiumChg(rs.getString("premiumChg"));
            tFpiReitemSchema.setCalculateFlag(rs.getString("calculateFlag"));
            tFpiReitemSchema.setFlag(rs.getString("flag"));
            vData.add(tFpiReitemSchema);
        }
        rs.close();
        return vData;
    }

    /**
     * Has an empty body, so running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
