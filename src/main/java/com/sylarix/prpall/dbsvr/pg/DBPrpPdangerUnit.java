/*
 * Moves rows of the PrpPdangerUnit table to and from the schema fields this class inherits. Most
 * operations come in two forms. One takes a caller's DbPool and does no connection or transaction
 * handling. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form and closes the pool. Insert and update read the object's own fields,
 * and getInfo writes them, while the finders build fresh schema objects and return them in a
 * Vector. On a shared pool, each statement runs in a fixed order: prepare, bind by position,
 * execute, then close.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * The 22 column values live in inherited fields reached through getters and setters, and this
 * class adds only the SQL that carries them to and from the table.
 */
public class DBPrpPdangerUnit extends PrpPdangerUnitSchema{

    /**
     * Inserts one row from this object's current field values through the caller's pool, without
     * beginning or committing a transaction, so the caller decides when the row becomes permanent.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
            " Insert Into PrpPdangerUnit( EndorseNo, PolicyNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, ChgAmount, ChgPremium, ChgDisFee, DangerShare, RetCurrency, RetentionValue, ReMarks, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        // Placeholders are filled by position, so the setString calls must follow the column list
        // exactly: EndorseNo gets 1 and Flag gets 22. A new column needs a name in the list, a
        // question mark and a call, all in the same position.
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getDangerNo());
        dbpool.setString(index++, getDangerDesc());
        dbpool.setString(index++, getAddressName());
        dbpool.setString(index++, getRiskLevel());
        dbpool.setString(index++, getRiskLevelDesc());
        dbpool.setString(index++, getItemKind());
        dbpool.setString(index++, getItemKindDesc());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getDisFee());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getChgDisFee());
        dbpool.setString(index++, getDangerShare());
        dbpool.setString(index++, getRetCurrency());
        dbpool.setString(index++, getRetentionValue());
        dbpool.setString(index++, getReMarks());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {
        // Opens its own pool, runs the insert in a transaction, commits on success, and on any
        // exception rolls back and rethrows the same exception.
        DbPool dbpool = new DbPool();
        
        // The open happens before the try, so if it throws, no transaction exists yet and the
        // exception reaches the caller directly.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
        	dbpool.close();
        }
    }

    /**
     * Deletes the rows matching both the endorsement number and the danger number through the
     * caller's pool; this method does not check how many rows were affected.
     */
    public void delete(DbPool dbpool, String endorseNo,String dangerNo) throws Exception {
        String strSQL = " Delete From PrpPdangerUnit Where EndorseNo = ? And DangerNo = ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, endorseNo);
        dbpool.setString(index++, dangerNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String endorseNo,String dangerNo) throws Exception {
        // The same open, transaction, rollback and rethrow pattern as the self-contained insert,
        // here wrapped around the two-key delete.
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo, dangerNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally {
        	dbpool.close();
        }
    }

    /**
     * Rewrites all 22 columns of the row identified by this object's endorsement and danger
     * numbers, with no transaction handling of its own.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
            " Update PrpPdangerUnit Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, DangerNo = ?, DangerDesc = ?, AddressName = ?, RiskLevel = ?, RiskLevelDesc = ?, ItemKind = ?, ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?, ChgAmount = ?, ChgPremium = ?, ChgDisFee = ?, DangerShare = ?, RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ? Where EndorseNo = ? And DangerNo = ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getDangerNo());
        dbpool.setString(index++, getDangerDesc());
        dbpool.setString(index++, getAddressName());
        dbpool.setString(index++, getRiskLevel());
        dbpool.setString(index++, getRiskLevelDesc());
        dbpool.setString(index++, getItemKind());
        dbpool.setString(index++, getItemKindDesc());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getDisFee());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getChgDisFee());
        dbpool.setString(index++, getDangerShare());
        dbpool.setString(index++, getRetCurrency());
        dbpool.setString(index++, getRetentionValue());
        dbpool.setString(index++, getReMarks());
        dbpool.setString(index++, getFlag());

        // Parameters 23 and 24 follow the 22 SET values and come from the same getters, so the row
        // is located by the keys the object holds now. With EndorseNo E1 and DangerNo D1, both the
        // SET part and the WHERE part carry E1 and D1, and the keys are written back unchanged.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getDangerNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        // Self-contained update: commits when the update succeeds, rolls back and rethrows when it
        // fails.
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
        	dbpool.close();
        }
    }

    /**
     * Loads one row into this object's own fields and returns a status code rather than the data.
     * It returns 0 when a row matches and 100 when none does. On 100 no setter runs, so the fields
     * keep whatever they held before, and callers must check the code before reading them.
     */
    public int getInfo(DbPool dbpool, String endorseNo,String dangerNo) throws Exception {
        int intResult = 0;
        String strSQL =
            " Select * From PrpPdangerUnit Where EndorseNo = ? And DangerNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.setString(2, dangerNo);
        ResultSet rset = dbpool.executePreparedQuery();

        // Only the first matching row is read. If the key pair occurs more than once, the later
        // rows are ignored.
        if (rset.next()) {
     	   // Columns are read by name, so the names here must match the table's column names, not
     	   // their positions in the select list.
     	   setEndorseNo(rset.getString("endorseNo"));
     	   setPolicyNo(rset.getString("policyNo"));
     	   setRiskCode(rset.getString("riskCode"));
     	   setDangerNo(rset.getString("dangerNo"));
     	   setDangerDesc(rset.getString("dangerDesc"));
     	   setAddressName(rset.getString("addressName"));
     	   setRiskLevel(rset.getString("riskLevel"));
     	   setRiskLevelDesc(rset.getString("riskLevelDesc"));
     	   setItemKind(rset.getString("itemKind"));
     	   setItemKindDesc(rset.getString("itemKindDesc"));
     	   setCurrency(rset.getString("currency"));
     	   setAmount(rset.getString("amount"));
     	   setPremium(rset.getString("premium"));
     	   setDisFee(rset.getString("disFee"));
     	   setChgAmount(rset.getString("chgAmount"));
     	   setChgPremium(rset.getString("chgPremium"));
     	   setChgDisFee(rset.getString("chgDisFee"));
     	   setDangerShare(rset.getString("dangerShare"));
     	   setRetCurrency(rset.getString("retCurrency"));
     	   setRetentionValue(rset.getString("retentionValue"));
     	   setReMarks(rset.getString("reMarks"));
     	   setFlag(rset.getString("flag"));

            intResult = 0;
        } else {
            intResult = 100;
        }

        rset.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Read-only, so no transaction is started. It opens, delegates and closes, and returns the
     * same 0 or 100 code.
     */
    public int getInfo(String endorseNo,String dangerNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, endorseNo, dangerNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
        	dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int scrollNumber) {
    }

    public void close() {
    }

    /**
     * Appends the caller's condition text directly after WHERE. For strWhere "1=1" the statement
     * becomes SELECT COUNT(*) FROM PrpPdangerUnit WHERE 1=1 and counts every row. An empty
     * strWhere leaves nothing after WHERE.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPdangerUnit WHERE ").append(strWhere).toString();
        ResultSet rset = dbpool.query(strSQL);

        // COUNT(*) returns one row even when nothing matches, so a miss normally reads 0 through
        // getInt. If no row came back at all, intCount keeps its starting value of 0.
        if (rset.next()) {
            intCount = rset.getInt(1);
            rset.close();
        }
        return intCount;
    }
    /**
     * Self-contained count on its own pool, with no transaction, closing the pool on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
        	dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and delegates the full statement text. SQLException and NamingException
     * are caught, the pool is closed and the exception is rethrown; any other exception passes
     * straight through, and the finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception , java.sql.SQLException, javax.naming.NamingException 
    {
    	Vector v = new Vector();
       	DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException sex) {
            dbpool.close();
            throw sex;
        }catch (javax.naming.NamingException nex) {
            dbpool.close();
            throw nex;
        }
        finally {
        	dbpool.close();
        }
        return v;
    }
    
    /**
     * Runs the caller's complete statement as given, so the caller writes the whole SELECT.
     * Because every column is read by name, the result must include all 22 columns, as Select *
     * does.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException
    {
    	Vector v = new Vector();
    	PrpPdangerUnitSchema rPrpPdangerUnit = null;
        // The query runs through the pool's plain query call rather than a prepared statement, so
        // no parameters are bound here.
        ResultSet currentSet = dbpool.query(strSQL);
        while (currentSet.next()) {
            // Each row gets a new schema object, so this object's own fields are never touched. If
            // the query returns no rows, the Vector comes back empty.
            rPrpPdangerUnit = new PrpPdangerUnitSchema();
            rPrpPdangerUnit.setEndorseNo(currentSet.getString("endorseNo"));
            rPrpPdangerUnit.setPolicyNo(currentSet.getString("policyNo"));
            rPrpPdangerUnit.setRiskCode(currentSet.getString("riskCode"));
            rPrpPdangerUnit.setDangerNo(currentSet.getString("dangerNo"));
            rPrpPdangerUnit.setDangerDesc(currentSet.getString("dangerDesc"));
            rPrpPdangerUnit.setAddressName(currentSet.getString("addressName"));
            rPrpPdangerUnit.setRiskLevel(currentSet.getString("riskLevel"));
            rPrpPdangerUnit.setRiskLevelDesc(currentSet.getString("riskLevelDesc"));
            rPrpPdangerUnit.setItemKind(currentSet.getString("itemKind"));
            rPrpPdangerUnit.setItemKindDesc(currentSet.getString("itemKindDesc"));
            rPrpPdangerUnit.setCurrency(currentSet.getString("currency"));
            rPrpPdangerUnit.setAmount(currentSet.getString("amount"));
            rPrpPdangerUnit.setPremium(currentSet.getString("premium"));
            rPrpPdangerUnit.setDisFee(currentSet.getString("disFee"));
            rPrpPdangerUnit.setChgAmount(currentSet.getString("chgAmount"));
            rPrpPdangerUnit.setChgPremium(currentSet.getString("chgPremium"));
            rPrpPdangerUnit.setChgDisFee(currentSet.getString("chgDisFee"));
            rPrpPdangerUnit.setDangerShare(currentSet.getString("dangerShare"));
            rPrpPdangerUnit.setRetCurrency(currentSet.getString("retCurrency"));
            rPrpPdangerUnit.setRetentionValue(currentSet.getString("retentionValue"));
            rPrpPdangerUnit.setReMarks(currentSet.getString("reMarks"));
            rPrpPdangerUnit.setFlag(currentSet.getString("flag"));

            // Rows are added in the order the ResultSet delivers them, which the caller's SQL
            // controls.
            v.add(rPrpPdangerUnit);
        }

        currentSet.close();
        return v;
    }
    /*按批单号查询危险单位*/
    public Vector findByEndorseNo(DbPool dbpool,String endorseNo) throws Exception 
    {
    	// Returns every danger unit of one endorsement, with the number bound as a parameter. When
    	// none exist the Vector is empty, and since the query has no ORDER BY, rows arrive in
    	// whatever order the database returns.
    	Vector v = new Vector();
    	PrpPdangerUnitSchema rPrpPdangerUnit = null;
    	String strSQL = " Select * From PrpPdangerUnit Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        ResultSet currentSet = dbpool.executePreparedQuery();
        while (currentSet.next()) {
        	rPrpPdangerUnit = new PrpPdangerUnitSchema();
        	rPrpPdangerUnit.setEndorseNo(currentSet.getString("endorseNo"));
        	rPrpPdangerUnit.setPolicyNo(currentSet.getString("policyNo"));
        	rPrpPdangerUnit.setRiskCode(currentSet.getString("riskCode"));
        	rPrpPdangerUnit.setDangerNo(currentSet.getString("dangerNo"));
        	rPrpPdangerUnit.setDangerDesc(currentSet.getString("dangerDesc"));
        	rPrpPdangerUnit.setAddressName(currentSet.getString("addressName"));
        	rPrpPdangerUnit.setRiskLevel(currentSet.getString("riskLevel"));
        	rPrpPdangerUnit.setRiskLevelDesc(currentSet.getString("riskLevelDesc"));
        	rPrpPdangerUnit.setItemKind(currentSet.getString("itemKind"));
        	rPrpPdangerUnit.setItemKindDesc(currentSet.getString("itemKindDesc"));
        	rPrpPdangerUnit.setCurrency(currentSet.getString("currency"));
        	rPrpPdangerUnit.setAmount(currentSet.getString("amount"));
        	rPrpPdangerUnit.setPremium(currentSet.getString("premium"));
        	rPrpPdangerUnit.setDisFee(currentSet.getString("disFee"));
        	rPrpPdangerUnit.setChgAmount(currentSet.getString("chgAmount"));
        	rPrpPdangerUnit.setChgPremium(currentSet.getString("chgPremium"));
        	rPrpPdangerUnit.setChgDisFee(currentSet.getString("chgDisFee"));
        	rPrpPdangerUnit.setDangerShare(currentSet.getString("dangerShare"));
        	rPrpPdangerUnit.setRetCurrency(currentSet.getString("retCurrency"));
        	rPrpPdangerUnit.setRetentionValue(currentSet.getString("retentionValue"));
        	rPrpPdangerUnit.setReMarks(currentSet.getString("reMarks"));
        	rPrpPdangerUnit.setFlag(currentSet.getString("flag"));

            v.add(rPrpPdangerUnit);
        }
        currentSet.close();
        // The prepared statement is closed after its result set, matching the getInfo sequence, so
        // the same pool can prepare its next statement.
        dbpool.closePreparedStatement();
        return v;
    }    
    
    public static void main(String[] args) {
    }
}
