/*
 * Copies one row of the PrpGJBHmainLiab table to and from the fields inherited from
 * PrpGJBHmainLiabSchema, keyed by endorseNo. Each write or read comes in two forms. One takes a
 * caller's DbPool and only prepares, binds, runs and closes its statement. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property and delegates to the first. The
 * write wrappers add begin, commit and rollback around that call. Reads either fill this object
 * from a single row (getInfo) or build a Vector of new schema objects from any query the caller
 * supplies (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The persistence methods read and write the schema fields of this same instance, so the setters
 * must be called before insert or update, and the getters give the loaded values after getInfo.
 */
public class DBPrpGJBHmainLiab extends PrpGJBHmainLiabSchema{

    public DBPrpGJBHmainLiab(){
    }


    /**
     * Inserts the current field values as a new row on the caller's pool without opening,
     * committing or closing it, so the caller owns the transaction and can group several calls in
     * it.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpGJBHmainLiab( "
                + "EndorseNo, "
                + "PolicyNo, "
                + "RiskCode, "
                + "CertificateNo, "
                + "CertificateDate, "
                + "CertificateDepart, "
                + "PracticeDate, "
                + "BusinessCode, "
                + "BusinessDetail, "
                + "BusinessSite, "
                + "InsureArea, "
                + "SaleArea, "
                + "OfficeType, "
                + "OfficeGrade, "
                + "BkWardStartDate, "
                + "BkWardEndDate, "
                + "StaffCount, "
                + "PreTurnOver, "
                + "NowTurnOver, "
                + "ElectricPower, "
                + "Remark, "
                + "RiskKind, "
                + "Flag, "
                + "BusinessSource, "
                + "PersonLimitRate, "
                + "MedicalLimitRate, "
                + "ReduceRate, "
                + "GoveRate, "
                + "ReneRate, "
                + "LimitedStaffCount, "
                + "TransportAreaCode "
                + ") values("
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?"
                + ")";
        // JDBC parameter positions start at 1, and each bind below advances index once, so the
        // bind order must match the column order in the statement exactly.
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getCertificateNo());
        // Date columns are bound through setDateTime, counts through setLong and amounts or rates
        // through setDouble, while the update method binds every value with setString.
        dbpool.setDateTime(index++, this.getCertificateDate());
        dbpool.setString(index++, this.getCertificateDepart());
        dbpool.setDateTime(index++, this.getPracticeDate());
        dbpool.setString(index++, this.getBusinessCode());
        dbpool.setString(index++, this.getBusinessDetail());
        dbpool.setString(index++, this.getBusinessSite());
        dbpool.setString(index++, this.getInsureArea());
        dbpool.setString(index++, this.getSaleArea());
        dbpool.setString(index++, this.getOfficeType());
        dbpool.setString(index++, this.getOfficeGrade());
        dbpool.setDateTime(index++, this.getBkWardStartDate());
        dbpool.setDateTime(index++, this.getBkWardEndDate());
        dbpool.setLong(index++, this.getStaffCount());
        dbpool.setDouble(index++, this.getPreTurnOver());
        dbpool.setDouble(index++, this.getNowTurnOver());
        dbpool.setDouble(index++, this.getElectricPower());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setDouble(index++, this.getPersonLimitRate());
        dbpool.setDouble(index++,this.getMedicalLimitRate());
        dbpool.setDouble(index++,this.getReduceRate());
        dbpool.setDouble(index++,this.getGoveRate());
        dbpool.setDouble(index++,this.getReneRate());
        dbpool.setLong(index++,this.getLimitedStaffCount());
        dbpool.setString(index++,this.getTransportAreaCode());
        // Only the prepared statement is closed here; the connection and any open transaction stay
        // with the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert that runs the pooled insert in its own transaction. On any exception it
     * rolls back, closes the pool and rethrows the same exception.
     */
    public void insert() throws Exception{
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property, and every self-contained
        // method in this class uses that same key.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception) {
            // Rollback comes before close so the partly applied statement is discarded while the
            // connection still holds the transaction.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose endorseNo equals the argument, using the caller's pool and
     * transaction; if no row matches, the update simply affects nothing.
     */
    public void delete(DbPool dbpool , String endorseNo) throws
            Exception {
        String strSQL = " Delete From PrpGJBHmainLiab Where endorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Deletes by endorseNo in a transaction of its own, following the same commit or roll
     * back-and-rethrow pattern as insert().
     */
    public void delete(String endorseNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all columns of the row selected by this object's endorseNo with the current field
     * values; endorseNo appears both in SET and in WHERE, so the key is written back with its own
     * value.
     */
    public void update(DbPool dbpool) throws
            Exception {
        String strSQL = new StringBuilder()
                .append(" Update PrpGJBHmainLiab Set ")
                .append("endorseNo = ?,")
                .append("policyNo = ?,")
                .append("riskCode = ?,")
                .append("riskKind = ?,")
                .append("certificateNo = ?,")
                .append("certificateDate = ?,")
                .append("certificateDepart = ?,")
                .append("practiceDate = ?,")
                .append("businessCode = ?,")
                .append("businessDetail = ?,")
                .append("businessSite = ?,")
                .append("insureArea = ?,")
                .append("saleArea = ?,")
                .append("officeType = ?,")
                .append("officeGrade = ?,")
                .append("bkWardStartDate = ?,")
                .append("bkWardEndDate = ?,")
                .append("staffCount = ?,")
                .append("preTurnOver = ?,")
                .append("nowTurnOver = ?,")
                .append("electricPower = ?,")
                .append("remark = ?,")
                .append("flag = ?,")
                .append("businessSource = ?,")
                .append("limitedStaffCount = ?,")
                .append("PersonLimitRate = ?,")
                .append("MedicalLimitRate = ?,")
                .append(" ReduceRate = ?,")
                .append(" GoveRate = ?,")
                .append(" ReneRate = ?,")
                .append(" TransportAreaCode= ?")
                .append(" Where ")
                .append("endorseNo = ?").toString();
        int index=1;
        dbpool.prepareStatement(strSQL);
        // The statement has 32 placeholders: 31 in SET followed by the one in WHERE. The binds
        // follow the SET order, which differs from insert, for example riskKind is fourth here but
        // twenty-second in insert.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getCertificateNo());
        dbpool.setString(index++, this.getCertificateDate());
        dbpool.setString(index++, this.getCertificateDepart());
        dbpool.setString(index++, this.getPracticeDate());
        dbpool.setString(index++, this.getBusinessCode());
        dbpool.setString(index++, this.getBusinessDetail());
        dbpool.setString(index++, this.getBusinessSite());
        dbpool.setString(index++, this.getInsureArea());
        dbpool.setString(index++, this.getSaleArea());
        dbpool.setString(index++, this.getOfficeType());
        dbpool.setString(index++, this.getOfficeGrade());
        dbpool.setString(index++, this.getBkWardStartDate());
        dbpool.setString(index++, this.getBkWardEndDate());
        dbpool.setString(index++, this.getStaffCount());
        dbpool.setString(index++, this.getPreTurnOver());
        dbpool.setString(index++, this.getNowTurnOver());
        dbpool.setString(index++, this.getElectricPower());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getLimitedStaffCount());
        dbpool.setString(index++, this.getPersonLimitRate());
        dbpool.setString(index++, this.getMedicalLimitRate());
        dbpool.setString(index++, this.getReduceRate());
        dbpool.setString(index++, this.getGoveRate());
        dbpool.setString(index++, this.getReneRate());
        dbpool.setString(index++, this.getTransportAreaCode());
        // This last bind fills the WHERE placeholder, so it must stay after all the SET values.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) inside its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given endorseNo into this object.
     * Returns 0 when found, 100 when no row matches.
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpGJBHmainLiab Where endorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        // The query selects by the key only, and only the first row returned is copied into this
        // object.
        ResultSet resultSet = dbpool.executePreparedQuery();


        // When no row matches, none of the setters run, so the fields keep whatever values they
        // held before the call.
        if( resultSet.next() )
        {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRiskKind(resultSet.getString("riskKind"));
            this.setCertificateNo(resultSet.getString("certificateNo"));
            // StringBuilder.append of a java.sql.Date yields its toString form, yyyy-mm-dd. A NULL
            // column gives a null Date, which append turns into the four-letter text "null" rather
            // than a null field.
            this.setCertificateDate(new StringBuilder().append( resultSet.getDate("certificateDate")).toString());
            this.setCertificateDepart(resultSet.getString("certificateDepart"));
            this.setPracticeDate(new StringBuilder().append( resultSet.getDate("practiceDate")).toString());
            this.setBusinessCode(resultSet.getString("businessCode"));
            this.setBusinessDetail(resultSet.getString("businessDetail"));
            this.setBusinessSite(resultSet.getString("businessSite"));
            this.setInsureArea(resultSet.getString("insureArea"));
            this.setSaleArea(resultSet.getString("saleArea"));
            this.setOfficeType(resultSet.getString("officeType"));
            this.setOfficeGrade(resultSet.getString("officeGrade"));
            this.setBkWardStartDate(new StringBuilder().append( resultSet.getDate("bkWardStartDate")).toString());
            this.setBkWardEndDate(new StringBuilder().append( resultSet.getDate("bkWardEndDate")).toString());
            // Numeric columns such as staffCount are read with getString, so the value keeps the
            // text the driver produces for it.
            this.setStaffCount(resultSet.getString("staffCount"));
            this.setPreTurnOver(resultSet.getString("preTurnOver"));
            this.setNowTurnOver(resultSet.getString("nowTurnOver"));
            this.setElectricPower(resultSet.getString("electricPower"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setBusinessSource(resultSet.getString("businessSource"));
            this.setLimitedStaffCount(resultSet.getString("limitedStaffCount"));
            // getDouble returns 0.0 for a SQL NULL, so an empty rate column is stored as "0.0". A
            // stored rate of 0.15 becomes the text "0.15".
            this.setPersonLimitRate(new StringBuilder().append( resultSet.getDouble("PersonLimitRate")).toString());
            this.setMedicalLimitRate(new StringBuilder().append( resultSet.getDouble("MedicalLimitRate")).toString());
            this.setReduceRate(new StringBuilder().append( resultSet.getDouble("ReduceRate")).toString());
            this.setGoveRate(new StringBuilder().append( resultSet.getDouble("GoveRate")).toString());
            this.setReneRate(new StringBuilder().append( resultSet.getDouble("ReneRate")).toString());
            // Wrapping getString in StringBuilder turns a NULL TransportAreaCode into the text
            // "null", whereas findByConditions stores the plain getString result and keeps a Java
            // null.
            this.setTransportAreaCode(new StringBuilder().append(resultSet.getString("TransportAreaCode")).toString());
            intResult = 0;
        }
        else{
            intResult = 100;
        }
        // The result set and the statement are closed here in both the found and not-found cases,
        // but the pool stays open for the caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only variant of getInfo that opens its own pool without starting a transaction and
     * returns the same 0 or 100 code.
     */
    public int getInfo(String endorseNo) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = this.getInfo(dbpool, endorseNo);
            dbpool.close();
        }
        catch(Exception exception){
            dbpool.close();
            throw exception;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * Counts the matching rows by appending strWhere verbatim after WHERE. The caller must pass a
     * complete condition, such as "policyNo = 'X'", including any quoting.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpGJBHmainLiab WHERE ").append(
                                                                       strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) always returns one row, so intCount becomes that count, for example 3 when
        // three rows match. The initial 0 is returned only if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts rows on a pool opened and closed by this method; no transaction is begun because the
     * query only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }


    /**
     * Runs a complete caller-written query on its own pool and returns one schema object per row.
     * The query must return every column that the row mapping reads by name.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex) {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        }
        finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps every row of the caller's query into a new PrpGJBHmainLiabSchema and leaves this
     * object's own fields untouched. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool , String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = null;
        // strSQL is run exactly as given, so it decides the table, the filter and the row order of
        // the returned Vector.
        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A new schema object is created for each row, so each element of the Vector holds its
            // own values and none is overwritten by later rows.
            prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
            prpGJBHmainLiabSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpGJBHmainLiabSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpGJBHmainLiabSchema.setRiskCode(resultSet.getString("riskCode"));
            prpGJBHmainLiabSchema.setRiskKind(resultSet.getString("riskKind"));
            prpGJBHmainLiabSchema.setCertificateNo(resultSet.getString("certificateNo"));
            // Dates get the same yyyy-mm-dd conversion as in getInfo, including the "null" text
            // for a NULL column.
            prpGJBHmainLiabSchema.setCertificateDate(new StringBuilder().append( resultSet.getDate("certificateDate")).toString());
            prpGJBHmainLiabSchema.setCertificateDepart(resultSet.getString("certificateDepart"));
            prpGJBHmainLiabSchema.setPracticeDate(new StringBuilder().append( resultSet.getDate("practiceDate")).toString());
            prpGJBHmainLiabSchema.setBusinessCode(resultSet.getString("businessCode"));
            prpGJBHmainLiabSchema.setBusinessDetail(resultSet.getString("businessDetail"));
            prpGJBHmainLiabSchema.setBusinessSite(resultSet.getString("businessSite"));
            prpGJBHmainLiabSchema.setInsureArea(resultSet.getString("insureArea"));
            prpGJBHmainLiabSchema.setSaleArea(resultSet.getString("saleArea"));
            prpGJBHmainLiabSchema.setOfficeType(resultSet.getString("officeType"));
            prpGJBHmainLiabSchema.setOfficeGrade(resultSet.getString("officeGrade"));
            prpGJBHmainLiabSchema.setBkWardStartDate(new StringBuilder().append( resultSet.getDate("bkWardStartDate")).toString());
            prpGJBHmainLiabSchema.setBkWardEndDate(new StringBuilder().append( resultSet.getDate("bkWardEndDate")).toString());
            prpGJBHmainLiabSchema.setStaffCount(resultSet.getString("staffCount"));
            prpGJBHmainLiabSchema.setPreTurnOver(resultSet.getString("preTurnOver"));
            prpGJBHmainLiabSchema.setNowTurnOver(resultSet.getString("nowTurnOver"));
            prpGJBHmainLiabSchema.setElectricPower(resultSet.getString("electricPower"));
            prpGJBHmainLiabSchema.setRemark(resultSet.getString("remark"));
            prpGJBHmainLiabSchema.setFlag(resultSet.getString("flag"));
            prpGJBHmainLiabSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpGJBHmainLiabSchema.setLimitedStaffCount(resultSet.getString("limitedStaffCount"));
            // As in getInfo, a NULL rate reads as 0.0 and is stored as "0.0".
            prpGJBHmainLiabSchema.setPersonLimitRate(new StringBuilder().append( resultSet.getDouble("PersonLimitRate")).toString());
            prpGJBHmainLiabSchema.setMedicalLimitRate(new StringBuilder().append( resultSet.getDouble("MedicalLimitRate")).toString());
            prpGJBHmainLiabSchema.setReduceRate(new StringBuilder().append( resultSet.getDouble("ReduceRate")).toString());
            prpGJBHmainLiabSchema.setGoveRate(new StringBuilder().append( resultSet.getDouble("GoveRate")).toString());
            prpGJBHmainLiabSchema.setReneRate(new StringBuilder().append( resultSet.getDouble("ReneRate")).toString());
            prpGJBHmainLiabSchema.setTransportAreaCode(resultSet.getString("TransportAreaCode"));
            // Rows are appended in the order the result set returns them.
            vector.add(prpGJBHmainLiabSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }

}
