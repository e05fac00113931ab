/*
 * Reads and writes rows of the FcoItem table through the string fields inherited from
 * FcoItemSchema, keyed by NoticeNo. Statement-level methods bind values and run SQL on a DbPool
 * supplied by the caller. Their wrappers open a DDCCDATASOURCE connection, call them and close it
 * in finally; the wrappers that write also begin a transaction, commit it and roll it back on
 * error. Values read from the database are turned into text: integers and decimals pass through
 * getInt or getDouble, so their formatting can differ from what was written. findByConditions
 * returns new FcoItemSchema objects, while getInfo fills in this object.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBFcoItem
        extends FcoItemSchema {
    /**
     * Binds 19 values in the order of the column list. Any change to the columns must keep the
     * placeholder count, the column list and the setString order in step.
     */
    public void insert(DbPool
                       db) throws Exception {
        // bound as a parameter, so quotes must not be doubled
        String sItemName= this.getItemName();
        String strSQL = " Insert Into FcoItem( " +
                        " NoticeNo, PolicyNo, SerialNo, RiskCode, KindCode, ItemName, ItemAddr, Contractor, PostCode, WellType, Deep, Currency, Amount, SumAccumulate, Rate, CalculateFlag, Premium, Nopay, Flag" +
                        ") values(" +
                        "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                        ")";
        int idx = 1;
        db.prepareStatement(strSQL);
        db.setString(idx++, this.getNoticeNo());
        db.setString(idx++, this.getPolicyNo());
        db.setString(idx++, this.getSerialNo());
        db.setString(idx++, this.getRiskCode());
        db.setString(idx++, this.getKindCode());
        db.setString(idx++, sItemName);
        db.setString(idx++, this.getItemAddr());
        db.setString(idx++, this.getContractor());
        db.setString(idx++, this.getPostCode());
        db.setString(idx++, this.getWellType());
        db.setString(idx++, this.getDeep());
        db.setString(idx++, this.getCurrency());
        db.setString(idx++, this.getAmount());
        db.setString(idx++, this.getSumAccumulate());
        db.setString(idx++, this.getRate());
        db.setString(idx++, this.getCalculateFlag());
        db.setString(idx++, this.getPremium());
        db.setString(idx++, this.getNopay());
        db.setString(idx++, this.getFlag());
        db.executePreparedUpdate();
        db.closePreparedStatement();

    }

    /**
     * Commits insert(db) on success; on any exception it rolls back first, then rethrows.
     */
    public void insert() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Deletes every FcoItem row carrying this NoticeNo. No row count is reported back.
     */
    public void delete(DbPool db, String NoticeNo) throws Exception {
        String strSQL = " Delete From FcoItem Where NoticeNo = ?";
        db.prepareStatement(strSQL);
        db.setString(1, NoticeNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Gives the delete its own connection and transaction, and rethrows after a rollback.
     */
    public void delete(String NoticeNo) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, NoticeNo);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Binds 20 parameters: 19 SET values, then NoticeNo again for WHERE. Because the key is read
     * from this object, changing NoticeNo in memory makes the statement target the new value
     * rather than the stored row.
     */
    public void update(DbPool db) throws Exception {
        // bound as a parameter, so quotes must not be doubled
        String sItemName=this.getItemName();
        String strSQL = " Update FcoItem Set " +
                        " NoticeNo = ?, PolicyNo = ?, SerialNo = ?, RiskCode = ?, KindCode = ?, ItemName = ?, ItemAddr = ?, Contractor = ?, PostCode = ?, WellType = ?, Deep = ?, Currency = ?, Amount = ?, SumAccumulate = ?, Rate = ?, CalculateFlag = ?, Premium = ?, Nopay = ?, Flag = ? " +
                        " Where NoticeNo = ?";
        int idx = 1;
        db.prepareStatement(strSQL);
        db.setString(idx++, this.getNoticeNo());
        db.setString(idx++, this.getPolicyNo());
        db.setString(idx++, this.getSerialNo());
        db.setString(idx++, this.getRiskCode());
        db.setString(idx++, this.getKindCode());
        db.setString(idx++, sItemName);
        db.setString(idx++, this.getItemAddr());
        db.setString(idx++, this.getContractor());
        db.setString(idx++, this.getPostCode());
        db.setString(idx++, this.getWellType());
        db.setString(idx++, this.getDeep());
        db.setString(idx++, this.getCurrency());
        db.setString(idx++, this.getAmount());
        db.setString(idx++, this.getSumAccumulate());
        db.setString(idx++, this.getRate());
        db.setString(idx++, this.getCalculateFlag());
        db.setString(idx++, this.getPremium());
        db.setString(idx++, this.getNopay());
        db.setString(idx++, this.getFlag());
        // This final bind fills the WHERE placeholder.
        db.setString(idx++, this.getNoticeNo());
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Runs update(db) on a new connection within one transaction.
     */
    public void update() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            update(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object. Returns 100 when nothing
     * matches, and then the fields are left as they were.
     */
    public int getInfo(DbPool db, String NoticeNo) throws Exception {
        int nState = 0;
        String strSQL=" Select * From FcoItem Where NoticeNo =?";
        db.prepareStatement(strSQL);
        db.setString(1, NoticeNo);
        ResultSet rs = db.executePreparedQuery();
        if(rs.next()){
        this.setNoticeNo(rs.getString("noticeNo"));
        this.setPolicyNo(rs.getString("policyNo"));
        // SerialNo goes through getInt, so SQL NULL becomes "0" and a stored 3 becomes "3".
        this.setSerialNo(rs.getInt("serialNo")+"");
        this.setRiskCode(rs.getString("riskCode"));
        this.setKindCode(rs.getString("kindCode"));
        this.setItemName(rs.getString("itemName"));
        this.setItemAddr(rs.getString("itemAddr"));
        this.setContractor(rs.getString("contractor"));
        this.setPostCode(rs.getString("postCode"));
        this.setWellType(rs.getString("wellType"));
        // Decimal columns go through getDouble: a stored 1200 reads back as "1200.0" and NULL as
        // "0.0". The same applies to Amount, SumAccumulate, Rate and Premium.
        this.setDeep(rs.getDouble("deep")+"");
        this.setCurrency(rs.getString("currency"));
        this.setAmount(rs.getDouble("amount")+"");
        this.setSumAccumulate(rs.getDouble("sumAccumulate")+"");
        this.setRate(rs.getDouble("rate")+"");
        this.setCalculateFlag(rs.getString("calculateFlag"));
        this.setPremium(rs.getDouble("premium")+"");
        this.setNopay(rs.getString("nopay"));
        this.setFlag(rs.getString("flag"));
            nState = 0;
        }
        else
            nState = 100;

        rs.close();
        db.closePreparedStatement();
        return nState;
    }

    /**
     * No transaction here, only a connection that is opened for the lookup and closed in finally.
     */
    public int getInfo(String NoticeNo) throws Exception {
        int nState = 0;
        DbPool db = new DbPool();
        String dbname = SysConfig.getProperty("DDCCDATASOURCE");
        db.open(dbname);
        try {
            nState = getInfo(db, NoticeNo);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return nState;
    }

    public void open(String sWhere) {
    }

    public void fetch(int fetchCount) {
    }

    public void close() {
    }

    /**
     * sWhere becomes raw SQL after WHERE, with nothing bound. It must be a complete condition,
     * such as "NoticeNo = 'N1'".
     */
    public int getCount(DbPool db, String sWhere) throws Exception {
        int countResult = 0;
         String strSQL = " SELECT COUNT(*) FROM FcoItem WHERE " + sWhere;
         ResultSet rs = db.query(strSQL);
         if (rs.next()) {
             countResult = rs.getInt(1);
             rs.close();
         }
         return countResult;
         }

         /**
          * Counts on a private connection and returns the count from getCount(db, sWhere).
          */
         public int getCount(String sWhere) throws Exception {
             int countResult = 0;
             DbPool db = new DbPool();
             db.open(SysConfig.getProperty("DDCCDATASOURCE"));
             try{
             countResult = getCount(db, sWhere);
             db.close();
             }
         catch (Exception e) {
         db.close();
         throw e;
         }
         finally{
         db.close();
         }
         return countResult;
    }

    /**
     * Explicitly catches only SQLException and NamingException. Other exceptions pass through, and
     * finally closes the connection in every case.
     */
    public Vector findByConditions(String strWhere) throws Exception ,
            java.sql.SQLException,
            javax.naming.NamingException {
        Vector results = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            results = findByConditions(db, strWhere);
            db.close();
        } catch (java.sql.SQLException se) {
            db.close();
            throw se;
        }
        catch (javax.naming.NamingException ne) {
            db.close();
            throw ne;
        }
        finally {
            db.close();
        }
        return results;
    }

    /**
     * db.query receives strWhere as the full SQL statement, so it must be a SELECT that returns
     * every column read by name below. With no rows, an empty Vector is returned.
     */
    public Vector findByConditions(DbPool db, String strWhere) throws
            java.sql.SQLException,
            javax.naming.NamingException {
        Vector results = new Vector();
        FcoItemSchema dbFcoItemSchema = null;
        ResultSet rs = db.query(strWhere);
        while (rs.next()) {
            // Creates a new FcoItemSchema for each row so that every Vector element holds its own
            // values.
            dbFcoItemSchema = new FcoItemSchema();
        dbFcoItemSchema.setNoticeNo(rs.getString("noticeNo"));
        dbFcoItemSchema.setPolicyNo(rs.getString("policyNo"));
        dbFcoItemSchema.setSerialNo(rs.getInt("serialNo")+"");
        dbFcoItemSchema.setRiskCode(rs.getString("riskCode"));
        dbFcoItemSchema.setKindCode(rs.getString("kindCode"));
        dbFcoItemSchema.setItemName(rs.getString("itemName"));
        dbFcoItemSchema.setItemAddr(rs.getString("itemAddr"));
        dbFcoItemSchema.setContractor(rs.getString("contractor"));
        dbFcoItemSchema.setPostCode(rs.getString("postCode"));
        dbFcoItemSchema.setWellType(rs.getString("wellType"));
        // Numeric columns are converted exactly as in getInfo, e.g. NULL Deep becomes "0.0".
        dbFcoItemSchema.setDeep(rs.getDouble("deep")+"");
        dbFcoItemSchema.setCurrency(rs.getString("currency"));
        dbFcoItemSchema.setAmount(rs.getDouble("amount")+"");
        dbFcoItemSchema.setSumAccumulate(rs.getDouble("sumAccumulate")+"");
        dbFcoItemSchema.setRate(rs.getDouble("rate")+"");
        dbFcoItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
        dbFcoItemSchema.setPremium(rs.getDouble("premium")+"");
        dbFcoItemSchema.setNopay(rs.getString("nopay"));
        dbFcoItemSchema.setFlag(rs.getString("flag"));
            results.add(dbFcoItemSchema);
        }
        rs.close();
        return results;
    }

    public static void main(String[] args) {
    }
}
