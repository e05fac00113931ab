/*
 * Reads and writes rows of the PrpTmainCargo table through the field getters and setters inherited
 * from PrpTmainCargoSchema. Most operations come in two forms. One takes the caller's DbPool,
 * prepares and runs a single statement, then closes only that statement, leaving the connection
 * and any transaction to the caller. The other opens its own DbPool on the data source named by
 * the DDCCDATASOURCE property, calls the first form, and closes the pool; for writes it also wraps
 * the call in a transaction. Inserts and updates take their values from this object's fields,
 * getInfo overwrites those fields from the first matching row, and the find methods return a
 * Vector of fresh schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance acts as a buffer for one row: insert and update read its fields, and getInfo
 * overwrites them. Calling update after getInfo therefore writes back the values that were read,
 * plus any changes made in between.
 */
public class DBPrpTmainCargo extends PrpTmainCargoSchema {


    public void open( String strSQL)
    {
    	
    }
    
    public void fetch(int intx)
    {
    	
    }
    
    public void close()
    {
    	
    }
    

    public DBPrpTmainCargo() {
    }

    /**
     * insert: PrpTmainCargo
     * @param db
     * @throws Exception
     */
    public void insert(DbPool db) throws Exception {
        // The column list, its placeholders and the 36 setString calls below must stay in the same
        // order, because each value is bound by position, not by name. A new column needs a name
        // here, a "?" in the values list and a setString at the matching position.
        String SQL =
                " Insert Into PrpTmainCargo( " +
                " ProposalNo, ConveyDateDesc, RiskCode, " +
                " PriceCondition, LadingNo, InvoiceNo, " +
                " InvoiceCurrency, InvoiceAmount, PlusRate, " +
                " CreditNo, ShipNoteNo, BargainNo, " +
                " Conveyance, BLName, CarryBillNo, " +
                " TransferConveyance, BLNo, VoyageNo, " +
                " PreserveInfo, TonCount, StartSiteCode, " +
                " StartSiteName, ViaSiteCode, ViaSiteName, " +
                " ReshipSiteName, EndSiteCode, EndSiteName, " +
                " EndDetailName, CheckAgentCode, ClaimSite, " +
                " TransferBank, OriginalCount, Remark,RiskKind,Flag,LargeBulkTransport) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        db.prepareStatement(SQL);
        // JDBC parameter indices start at 1, and the post-increment hands each getter the next
        // slot. getProposalNo binds to 1, getConveyDateDesc to 2, and so on, so swapping two lines
        // silently swaps two columns.
        int i = 1;
        db.setString(i++, getProposalNo());
        db.setString(i++, getConveyDateDesc());
        db.setString(i++, getRiskCode());
        db.setString(i++, getPriceCondition());
        db.setString(i++, getLadingNo());
        db.setString(i++, getInvoiceNo());
        db.setString(i++, getInvoiceCurrency());
        // InvoiceAmount, PlusRate, TonCount and OriginalCount are bound as strings here, even
        // though getInfo reads them back as double or int. Any conversion to the column type is
        // left to the driver and the database.
        db.setString(i++, getInvoiceAmount());
        db.setString(i++, getPlusRate());
        db.setString(i++, getCreditNo());
        db.setString(i++, getShipNoteNo());
        db.setString(i++, getBargainNo());
        db.setString(i++, getConveyance());
        db.setString(i++, getBLName());
        db.setString(i++, getCarryBillNo());
        db.setString(i++, getTransferConveyance());
        db.setString(i++, getBLNo());
        db.setString(i++, getVoyageNo());
        db.setString(i++, getPreserveInfo());
        db.setString(i++, getTonCount());
        db.setString(i++, getStartSiteCode());
        db.setString(i++, getStartSiteName());
        db.setString(i++, getViaSiteCode());
        db.setString(i++, getViaSiteName());
        db.setString(i++, getReshipSiteName());
        db.setString(i++, getEndSiteCode());
        db.setString(i++, getEndSiteName());
        db.setString(i++, getEndDetailName());
        db.setString(i++, getCheckAgentCode());
        db.setString(i++, getClaimSite());
        db.setString(i++, getTransferBank());
        db.setString(i++, getOriginalCount());
        db.setString(i++, getRemark());
        db.setString(i++, getRiskKind());
        db.setString(i++, getFlag());
        db.setString(i++, getLargeBulkTransport());
        // Only the prepared statement is closed here. The connection stays open so that the caller
        // can run more statements and commit or roll back.
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * insert: insert data into DB
     * @throws Exception
     */
    public void insert() throws Exception {
        // Commits only after insert(db) returns. If any exception is thrown, the transaction is
        // rolled back and the same exception is rethrown to the caller. The finally block closes
        // the pool on every path.
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            insert(db); //insert into db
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
     * delete: PrpTmainCargo
     * @param db
     * @param iProposalNo
     * @throws Exception
     */
    public void delete(DbPool db, String iProposalNo) throws Exception {
        // Removes every row whose ProposalNo matches, not just one. Nothing here checks how many
        // rows went, so a number with no rows passes without any sign.
        String SQL = " Delete From PrpTmainCargo Where ProposalNo = ?";
        db.prepareStatement(SQL);
        db.setString(1, iProposalNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * delete: delete data
     * @throws Exception
     */
    public void delete(String iProposalNo) throws Exception {
        // Takes the key from the parameter, not from this object's ProposalNo field. It follows
        // the same begin, commit or rollback, then rethrow pattern as insert().
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, iProposalNo);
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
     * update: PrpTmainCargo
     * @param db
     * @throws Exception
     */
    public void update(DbPool db) throws Exception {
        // Every column is overwritten, including ProposalNo itself, with whatever this object's
        // getters return. The SET and WHERE values for ProposalNo come from the same getter, so
        // this method cannot change a row's key. The statement has 37 placeholders: 36 in the SET
        // list plus 1 in the WHERE clause.
        String SQL =
                " Update PrpTmainCargo Set ProposalNo = ?, " +
                "ConveyDateDesc = ?, RiskCode = ?, " +
                "PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, " +
                "InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, " +
                "CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, " +
                "Conveyance = ?, BLName = ?, CarryBillNo = ?, " +
                "TransferConveyance = ?, BLNo = ?, VoyageNo = ?, " +
                "PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, " +
                "StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, " +
                "ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, " +
                "EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, " + "TransferBank = ?, " +
                "OriginalCount = ?, " + "Remark = ?, " + "RiskKind = ? , " + "Flag = ?, " + "LargeBulkTransport = ? " + "Where ProposalNo = ?";
        db.prepareStatement(SQL);
        int i = 1;
        db.setString(i++, getProposalNo());
        db.setString(i++, getConveyDateDesc());
        db.setString(i++, getRiskCode());
        db.setString(i++, getPriceCondition());
        db.setString(i++, getLadingNo());
        db.setString(i++, getInvoiceNo());
        db.setString(i++, getInvoiceCurrency());
        db.setString(i++, getInvoiceAmount());
        db.setString(i++, getPlusRate());
        db.setString(i++, getCreditNo());
        db.setString(i++, getShipNoteNo());
        db.setString(i++, getBargainNo());
        db.setString(i++, getConveyance());
        db.setString(i++, getBLName());
        db.setString(i++, getCarryBillNo());
        db.setString(i++, getTransferConveyance());
        db.setString(i++, getBLNo());
        db.setString(i++, getVoyageNo());
        db.setString(i++, getPreserveInfo());
        db.setString(i++, getTonCount());
        db.setString(i++, getStartSiteCode());
        db.setString(i++, getStartSiteName());
        db.setString(i++, getViaSiteCode());
        db.setString(i++, getViaSiteName());
        db.setString(i++, getReshipSiteName());
        db.setString(i++, getEndSiteCode());
        db.setString(i++, getEndSiteName());
        db.setString(i++, getEndDetailName());
        db.setString(i++, getCheckAgentCode());
        db.setString(i++, getClaimSite());
        db.setString(i++, getTransferBank());
        db.setString(i++, getOriginalCount());
        db.setString(i++, getRemark());
        db.setString(i++, getRiskKind());
        db.setString(i++, getFlag());
        db.setString(i++, getLargeBulkTransport());
        // This 37th parameter selects the row. It reads the same getter as parameter 1, so the row
        // updated is the one whose ProposalNo equals this object's current value.
        db.setString(i++, getProposalNo()); //Where
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * update: update data into DB
     * @throws Exception
     */
    public void update() throws Exception {
        // Runs update(db) inside its own transaction. On failure the change is rolled back and the
        // exception is rethrown, and the pool is closed on every path.
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            update(db); //update db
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
     * getInfo: get PrpTmainCargo
     * @param db
     * @param iProposalNo
     * @throws Exception
     * @return int
     */
    public int getInfo(DbPool db, String iProposalNo) throws Exception {
        // Returns 0 and fills this object's fields when a row matches, and 100 when none does.
        // Only the first row is read, even if several share the ProposalNo. When nothing matches,
        // the fields keep their earlier values.
        int intResult = 0; //ret value
        String SQL = " Select * From PrpTmainCargo Where ProposalNo = ?";
        db.prepareStatement(SQL);
        db.setString(1, iProposalNo);
        ResultSet rs = db.executePreparedQuery();
        if (rs.next()) { //got row
            setProposalNo(rs.getString("proposalNo")); //ProposalNo
            setConveyDateDesc(rs.getString("conveyDateDesc")); //ConveyDateDesc
            setRiskCode(rs.getString("riskCode")); //RiskCode
            setPriceCondition(rs.getString("priceCondition")); //PriceCondition
            setLadingNo(rs.getString("ladingNo")); //LadingNo
            setInvoiceNo(rs.getString("invoiceNo")); //InvoiceNo
            setInvoiceCurrency(rs.getString("invoiceCurrency")); //InvoiceCurrency
            // getDouble returns 0 for SQL NULL, so a null amount becomes "0.0". Whole values gain
            // a decimal part, so a stored 1500 is read back as "1500.0". Double's string form
            // switches to exponent notation at ten million, so 12345678 becomes "1.2345678E7".
            setInvoiceAmount(rs.getDouble("invoiceAmount") + ""); //InvoiceAmount
            setPlusRate(rs.getDouble("plusRate") + ""); //PlusRate
            setCreditNo(rs.getString("creditNo")); //CreditNo
            setShipNoteNo(rs.getString("shipNoteNo")); //ShipNoteNo
            setBargainNo(rs.getString("bargainNo")); //BargainNo
            setConveyance(rs.getString("conveyance")); //Conveyance
            setBLName(rs.getString("bLName")); //BLName
            setCarryBillNo(rs.getString("carryBillNo")); //CarryBillNo
            setTransferConveyance(rs.getString("transferConveyance")); //TransferConveyance
            setBLNo(rs.getString("bLNo")); //BLNo
            setVoyageNo(rs.getString("voyageNo")); //VoyageNo
            setPreserveInfo(rs.getString("preserveInfo")); //PreserveInfo
            setTonCount(rs.getDouble("tonCount") + ""); //TonCount
            setStartSiteCode(rs.getString("startSiteCode")); //StartSiteCode
            setStartSiteName(rs.getString("startSiteName")); //StartSiteName
            setViaSiteCode(rs.getString("viaSiteCode")); //ViaSiteCode
            setViaSiteName(rs.getString("viaSiteName")); //ViaSiteName
            setReshipSiteName(rs.getString("reshipSiteName")); //ReshipSiteName
            setEndSiteCode(rs.getString("endSiteCode")); //EndSiteCode
            setEndSiteName(rs.getString("endSiteName")); //EndSiteName
            setEndDetailName(rs.getString("endDetailName")); //EndDetailName
            setCheckAgentCode(rs.getString("checkAgentCode")); //CheckAgentCode
            setClaimSite(rs.getString("claimSite")); //ClaimSite
            setTransferBank(rs.getString("transferBank")); //TransferBank
            // getInt returns 0 for SQL NULL, so a missing count reads back as "0" rather than
            // null.
            setOriginalCount(rs.getInt("originalCount") + ""); //OriginalCount
            setRemark(rs.getString("remark")); //Remark
            // JDBC column labels are matched without regard to case, so "riskkind" finds the
            // RiskKind column.
            setRiskKind(rs.getString("riskkind")); //RiskKind
            setFlag(rs.getString("flag")); //Flag
            setLargeBulkTransport(rs.getString("LargeBulkTransport")); //LargeBulkTransport
            intResult = 0;
        } else {
            // Callers tell "not found" from success by comparing the result with 100. For example,
            // a ProposalNo with no row returns 100 and leaves this object unchanged.
            intResult = 100;
        }
        rs.close();
        db.closePreparedStatement();
        return intResult;
    }

    /**
     * getInfo: get info from DB
     * @throws Exception
     * @return int
     */
    public int getInfo(String iProposalNo) throws Exception {
        // Runs without a transaction because it only reads. It passes back the 0 or 100 from
        // getInfo(db, iProposalNo), and any exception is rethrown after the pool is closed.
        int intResult = 0;
        DbPool db = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE"); //db's name
        db.open(dataSource);
        try {
            intResult = getInfo(db, iProposalNo);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return intResult;
    }

    /**
     * getCount: get count of records by conditions
     * @param db DB pool
     * @param strWhere where clause without "where"
     * @return int count of records
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
        // strWhere is appended exactly as given after "WHERE". It must be a complete condition
        // without that keyword. For example, "RiskCode = 'X'" yields " SELECT COUNT(*) FROM
        // PrpTmainCargo WHERE RiskCode = 'X'". An empty string leaves a bare WHERE, which the
        // database rejects.
        int intCount = 0;
        final String SQL =
                new StringBuilder(" SELECT COUNT(*) FROM PrpTmainCargo WHERE ").
                append(strWhere).toString();
        ResultSet rs = db.query(SQL);
        // COUNT(*) returns one row even when nothing matches, so the result is 0 in that case, not
        // an error.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * getCount: 获得按条件的记录数
     * @param strWhere String 输入条件应不包含 "where" 子句，形如：column1=a, column2=b,...
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Passes strWhere through unchanged to getCount(db, strWhere), so the same condition rules
        // apply. It returns the count, or rethrows after closing the pool.
        int intCount = 0;
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(db, strWhere);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return intCount;
    }

    /**
     * findByConditions: 根据查询语句查找记录
     * @param strSQL String 完整的查询语句
     * @throws java.lang.Exception
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     * @return java.util.Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // strSQL must be a complete query, not just a condition. SQLException and NamingException
        // are rethrown after the pool is closed, and the finally block closes it on every path.
        Vector tVector = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tVector = findByConditions(db, strSQL);
            db.close();
        } catch (SQLException se) {
            db.close();
            throw se;
        } catch (NamingException ne) {
            db.close();
            throw ne;
        } finally {
            db.close();
        }
        return tVector;
    }

    /**
     * findByConditions: 根据查询语句查找记录
     * @param db DbPool 数据库系统
     * @param strSQL String 完整的查询语句
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     * @return java.util.Vector
     */
    public Vector findByConditions(DbPool db,
                                   String strSQL) throws SQLException,
            NamingException {
        // Runs the caller's query as given, with no parameter binding. The result must contain
        // every column read below by label, so "Select * From PrpTmainCargo ..." works, but a
        // narrower column list fails at the first missing label. When no row matches, the result
        // is an empty Vector, not null.
        Vector tVector = new Vector();
        PrpTmainCargoSchema aSchema = null;
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            // Each row gets a new schema object, so the Vector's elements are independent. Reusing
            // one object would leave every element pointing at the last row's values.
            aSchema = new PrpTmainCargoSchema();
            aSchema.setProposalNo(rs.getString("proposalNo")); //ProposalNo
            aSchema.setConveyDateDesc(rs.getString("conveyDateDesc")); //ConveyDateDesc
            aSchema.setRiskCode(rs.getString("riskCode")); //RiskCode
            aSchema.setPriceCondition(rs.getString("priceCondition")); //PriceCondition
            aSchema.setLadingNo(rs.getString("ladingNo")); //LadingNo
            aSchema.setInvoiceNo(rs.getString("invoiceNo")); //InvoiceNo
            aSchema.setInvoiceCurrency(rs.getString("invoiceCurrency")); //InvoiceCurrency
            aSchema.setInvoiceAmount(rs.getDouble("invoiceAmount") + ""); //InvoiceAmount
            aSchema.setPlusRate(rs.getDouble("plusRate") + ""); //PlusRate
            aSchema.setCreditNo(rs.getString("creditNo")); //CreditNo
            aSchema.setShipNoteNo(rs.getString("shipNoteNo")); //ShipNoteNo
            aSchema.setBargainNo(rs.getString("bargainNo")); //BargainNo
            aSchema.setConveyance(rs.getString("conveyance")); //Conveyance
            aSchema.setBLName(rs.getString("bLName")); //BLName
            aSchema.setCarryBillNo(rs.getString("carryBillNo")); //CarryBillNo
            aSchema.setTransferConveyance(rs.getString("transferConveyance")); //TransferConveyance
            aSchema.setBLNo(rs.getString("bLNo")); //BLNo
            aSchema.setVoyageNo(rs.getString("voyageNo")); //VoyageNo
            aSchema.setPreserveInfo(rs.getString("preserveInfo")); //PreserveInfo
            aSchema.setTonCount(rs.getDouble("tonCount") + ""); //TonCount
            aSchema.setStartSiteCode(rs.getString("startSiteCode")); //StartSiteCode
            aSchema.setStartSiteName(rs.getString("startSiteName")); //StartSiteName
            aSchema.setViaSiteCode(rs.getString("viaSiteCode")); //ViaSiteCode
            aSchema.setViaSiteName(rs.getString("viaSiteName")); //ViaSiteName
            aSchema.setReshipSiteName(rs.getString("reshipSiteName")); //ReshipSiteName
            aSchema.setEndSiteCode(rs.getString("endSiteCode")); //EndSiteCode
            aSchema.setEndSiteName(rs.getString("endSiteName")); //EndSiteName
            aSchema.setEndDetailName(rs.getString("endDetailName")); //EndDetailName
            aSchema.setCheckAgentCode(rs.getString("checkAgentCode")); //CheckAgentCode
            aSchema.setClaimSite(rs.getString("claimSite")); //ClaimSite
            aSchema.setTransferBank(rs.getString("transferBank")); //TransferBank
            aSchema.setOriginalCount(rs.getInt("originalCount") + ""); //OriginalCount
            aSchema.setRemark(rs.getString("remark")); //Remark
            aSchema.setRiskKind(rs.getString("riskkind")); //RiskKind
            aSchema.setFlag(rs.getString("flag")); //Flag
            aSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport")); //LargeBulkTransport
            tVector.add(aSchema);
        }
        rs.close();
        return tVector;
    }

    /**
     * findByProposalNo: find PrpTmainCargo
     * @param db
     * @param iProposalNo
     * @throws Exception
     * @return Vector
     */
    public Vector findByProposalNo(DbPool db, String iProposalNo) throws
            Exception {
        // Uses the same column-to-field mapping as getInfo, but collects every matching row into
        // new objects instead of filling this one. It returns an empty Vector when none match, and
        // leaves the caller's connection open.
        Vector tVector = new Vector();
        PrpTmainCargoSchema aSchema = null;
        String SQL = " Select * From PrpTmainCargo Where ProposalNo = ?";
        db.prepareStatement(SQL);
        db.setString(1, iProposalNo);
        ResultSet rs = db.executePreparedQuery();
        while (rs.next()) {
            aSchema = new PrpTmainCargoSchema();
            aSchema.setProposalNo(rs.getString("proposalNo")); //ProposalNo
            aSchema.setConveyDateDesc(rs.getString("conveyDateDesc")); //ConveyDateDesc
            aSchema.setRiskCode(rs.getString("riskCode")); //RiskCode
            aSchema.setPriceCondition(rs.getString("priceCondition")); //PriceCondition
            aSchema.setLadingNo(rs.getString("ladingNo")); //LadingNo
            aSchema.setInvoiceNo(rs.getString("invoiceNo")); //InvoiceNo
            aSchema.setInvoiceCurrency(rs.getString("invoiceCurrency")); //InvoiceCurrency
            aSchema.setInvoiceAmount(rs.getDouble("invoiceAmount") + ""); //InvoiceAmount
            aSchema.setPlusRate(rs.getDouble("plusRate") + ""); //PlusRate
            aSchema.setCreditNo(rs.getString("creditNo")); //CreditNo
            aSchema.setShipNoteNo(rs.getString("shipNoteNo")); //ShipNoteNo
            aSchema.setBargainNo(rs.getString("bargainNo")); //BargainNo
            aSchema.setConveyance(rs.getString("conveyance")); //Conveyance
            aSchema.setBLName(rs.getString("bLName")); //BLName
            aSchema.setCarryBillNo(rs.getString("carryBillNo")); //CarryBillNo
            aSchema.setTransferConveyance(rs.getString("transferConveyance")); //TransferConveyance
            aSchema.setBLNo(rs.getString("bLNo")); //BLNo
            aSchema.setVoyageNo(rs.getString("voyageNo")); //VoyageNo
            aSchema.setPreserveInfo(rs.getString("preserveInfo")); //PreserveInfo
            aSchema.setTonCount(rs.getDouble("tonCount") + ""); //TonCount
            aSchema.setStartSiteCode(rs.getString("startSiteCode")); //StartSiteCode
            aSchema.setStartSiteName(rs.getString("startSiteName")); //StartSiteName
            aSchema.setViaSiteCode(rs.getString("viaSiteCode")); //ViaSiteCode
            aSchema.setViaSiteName(rs.getString("viaSiteName")); //ViaSiteName
            aSchema.setReshipSiteName(rs.getString("reshipSiteName")); //ReshipSiteName
            aSchema.setEndSiteCode(rs.getString("endSiteCode")); //EndSiteCode
            aSchema.setEndSiteName(rs.getString("endSiteName")); //EndSiteName
            aSchema.setEndDetailName(rs.getString("endDetailName")); //EndDetailName
            aSchema.setCheckAgentCode(rs.getString("checkAgentCode")); //CheckAgentCode
            aSchema.setClaimSite(rs.getString("claimSite")); //ClaimSite
            aSchema.setTransferBank(rs.getString("transferBank")); //TransferBank
            aSchema.setOriginalCount(rs.getInt("originalCount") + ""); //OriginalCount
            aSchema.setRemark(rs.getString("remark")); //Remark
            aSchema.setRiskKind(rs.getString("riskkind")); //RiskKind
            aSchema.setFlag(rs.getString("flag")); //Flag
            aSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport")); //LargeBulkTransport
            tVector.add(aSchema);
        }
        rs.close();
        db.closePreparedStatement();
        return tVector;
    }

    public static void main(String[] args) {

    }
}
