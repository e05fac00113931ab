/*
 * Maps rows of the PrpCPinsured table to and from the inherited schema fields, passing every field
 * as text. Each write, and the single-row read, comes in two forms. One form takes a caller's
 * DbPool and only prepares, binds, runs and closes its statement. The no-pool form opens a pool on
 * the data source named by the DDCCDATASOURCE property, calls the first form and closes the pool;
 * for writes it also begins a transaction, commits on success, and rolls back before rethrowing on
 * any exception. Reads either fill this object's own fields (getInfo) or build fresh
 * PrpCPinsuredSchema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Extends the schema so that its getters supply the values to bind and its setters receive loaded
 * columns; the record's state lives entirely in those inherited fields.
 */
public class DBPrpCPinsured extends PrpCPinsuredSchema {
    
    /**
     * Insert a record to DataBase
     */
    public void insert ( DbPool dbpool ) throws Exception {
        // Lists 36 columns against 36 placeholders, laid out in rows of 10, 10, 10 and 6. A column
        // added here needs a placeholder and a setString call at the same position below, or
        // values shift into the wrong columns.
        String strSQL = " Insert Into PrpCPinsured( " + 
                        "PolicyNo, " + 
                        "RiskCode, " + 
                        "SerialNo, " + 
                        "Language, " + 
                        "InsuredType, " + 
                        "InsuredCode, " + 
                        "InsuredName, " + 
                        "InsuredAddress, " + 
                        "InsuredNature, " + 
                        "InsuredFlag, " + 
                        "InsuredIdentity, " + 
                        "RelateSerialNo, " + 
                        "IdentifyType, " + 
                        "IdentifyNumber, " + 
                        "CreditLevel, " + 
                        "PossessNature, " + 
                        "BusinessSource, " + 
                        "BusinessSort, " + 
                        "OccupationCode, " + 
                        "EducationCode, " + 
                        "Bank, " + 
                        "AccountName, " + 
                        "Account, " + 
                        "LinkerName, " + 
                        "PostAddress, " + 
                        "PostCode, " + 
                        "PhoneNumber, " + 
                        "Mobile, " + 
                        "Email, " + 
                        "BenefitRate, " + 
                        "BenefitFlag, " + 
                        "OccupationGrade, " + 
                        "Flag," +  
                        "JourneyEnd," +  
                        "FaxNumber," +  
                        "OccupationName" +  
                        ") values(" +
                        "?,?,?,?,?,?,?,?,?,?," + 
                        "?,?,?,?,?,?,?,?,?,?," + 
                        "?,?,?,?,?,?,?,?,?,?," + 
                        "?,?,?,?,?,?" + 
                        ")";
        // The setString calls that follow bind into the statement just prepared on this pool, by
        // position.
        dbpool.prepareStatement(strSQL);
        // Parameter positions are 1-based, so the counter starts at 1 and stands at 37 after the
        // 36th bind.
        int index = 1;
        dbpool.setString(index ++, getPolicyNo());
        dbpool.setString(index ++, getRiskCode());
        dbpool.setString(index ++, getSerialNo());
        dbpool.setString(index ++, getLanguage());
        dbpool.setString(index ++, getInsuredType());
        dbpool.setString(index ++, getInsuredCode());
        dbpool.setString(index ++, getInsuredName());
        dbpool.setString(index ++, getInsuredAddress());
        dbpool.setString(index ++, getInsuredNature());
        dbpool.setString(index ++, getInsuredFlag());
        dbpool.setString(index ++, getInsuredIdentity());
        dbpool.setString(index ++, getRelateSerialNo());
        dbpool.setString(index ++, getIdentifyType());
        dbpool.setString(index ++, getIdentifyNumber());
        dbpool.setString(index ++, getCreditLevel());
        dbpool.setString(index ++, getPossessNature());
        dbpool.setString(index ++, getBusinessSource());
        dbpool.setString(index ++, getBusinessSort());
        dbpool.setString(index ++, getOccupationCode());
        dbpool.setString(index ++, getEducationCode());
        dbpool.setString(index ++, getBank());
        dbpool.setString(index ++, getAccountName());
        dbpool.setString(index ++, getAccount());
        dbpool.setString(index ++, getLinkerName());
        dbpool.setString(index ++, getPostAddress());
        dbpool.setString(index ++, getPostCode());
        dbpool.setString(index ++, getPhoneNumber());
        dbpool.setString(index ++, getMobile());
        dbpool.setString(index ++, getEmail());
        dbpool.setString(index ++, getBenefitRate());
        dbpool.setString(index ++, getBenefitFlag());
        dbpool.setString(index ++, getOccupationGrade());
        dbpool.setString(index ++, getFlag());
        dbpool.setString(index ++, getJourneyEnd());
        dbpool.setString(index ++, getFaxNumber());
        dbpool.setString(index ++, getOccupationName());
        // No commit happens in this method; committing or rolling back is left to whoever owns the
        // pool, such as the no-argument insert.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
        
    /**
     * Inserts this record in its own transaction on a newly opened pool, so it can't join work the
     * caller is doing on another pool.
     */
    public void insert () throws Exception {
        DbPool dbpool = new DbPool();
        // The property value picks which data source the pool opens; every no-pool method in this
        // class reads the same key.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Only the pool-taking insert runs inside this transaction, so the commit covers
            // exactly the one row it writes.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            // Rolls back whatever insert(dbpool) may have sent, then rethrows the original
            // exception so the caller sees the failure instead of a silent no-op.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Delete a record from DataBase
     */
    public void delete ( DbPool dbpool,String policyNo,String serialNo) throws Exception {
        // Keys a row by PolicyNo and SerialNo together. This object's fields are not read, so the
        // arguments alone pick the row, and a pair that matches no row deletes nothing.
        String strSQL = " Delete From PrpCPinsured Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index ++, policyNo);
        dbpool.setString(index ++, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
        
    /**
     * Follows the same transaction pattern as the no-argument insert, deleting the row with the
     * given keys on a fresh pool.
     */
    public void delete (String policyNo,String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,policyNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Update a record in DataBase
     */
    public void update ( DbPool dbpool ) throws Exception {
        // Sets all 36 columns, including the two key columns, then matches the row on PolicyNo and
        // SerialNo, for 38 placeholders in total.
        String strSQL = " Update PrpCPinsured Set " + 
                        "PolicyNo = ?, " + 
                        "RiskCode = ?, " + 
                        "SerialNo = ?, " + 
                        "Language = ?, " + 
                        "InsuredType = ?, " + 
                        "InsuredCode = ?, " + 
                        "InsuredName = ?, " + 
                        "InsuredAddress = ?, " + 
                        "InsuredNature = ?, " + 
                        "InsuredFlag = ?, " + 
                        "InsuredIdentity = ?, " + 
                        "RelateSerialNo = ?, " + 
                        "IdentifyType = ?, " + 
                        "IdentifyNumber = ?, " + 
                        "CreditLevel = ?, " + 
                        "PossessNature = ?, " + 
                        "BusinessSource = ?, " + 
                        "BusinessSort = ?, " + 
                        "OccupationCode = ?, " + 
                        "EducationCode = ?, " + 
                        "Bank = ?, " + 
                        "AccountName = ?, " + 
                        "Account = ?, " + 
                        "LinkerName = ?, " + 
                        "PostAddress = ?, " + 
                        "PostCode = ?, " + 
                        "PhoneNumber = ?, " + 
                        "Mobile = ?, " + 
                        "Email = ?, " + 
                        "BenefitRate = ?, " + 
                        "BenefitFlag = ?, " + 
                        "OccupationGrade = ?, " + 
                        "Flag = ?, " + 
                        "JourneyEnd = ?, " + 
                        "FaxNumber = ?, " + 
                        "OccupationName = ? " + 
                        "Where PolicyNo = ? " + 
                        "And SerialNo = ?";
        // Binding order must follow the Set list above, with the two Where values bound last.
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index ++, getPolicyNo());
        dbpool.setString(index ++, getRiskCode());
        dbpool.setString(index ++, getSerialNo());
        dbpool.setString(index ++, getLanguage());
        dbpool.setString(index ++, getInsuredType());
        dbpool.setString(index ++, getInsuredCode());
        dbpool.setString(index ++, getInsuredName());
        dbpool.setString(index ++, getInsuredAddress());
        dbpool.setString(index ++, getInsuredNature());
        dbpool.setString(index ++, getInsuredFlag());
        dbpool.setString(index ++, getInsuredIdentity());
        dbpool.setString(index ++, getRelateSerialNo());
        dbpool.setString(index ++, getIdentifyType());
        dbpool.setString(index ++, getIdentifyNumber());
        dbpool.setString(index ++, getCreditLevel());
        dbpool.setString(index ++, getPossessNature());
        dbpool.setString(index ++, getBusinessSource());
        dbpool.setString(index ++, getBusinessSort());
        dbpool.setString(index ++, getOccupationCode());
        dbpool.setString(index ++, getEducationCode());
        dbpool.setString(index ++, getBank());
        dbpool.setString(index ++, getAccountName());
        dbpool.setString(index ++, getAccount());
        dbpool.setString(index ++, getLinkerName());
        dbpool.setString(index ++, getPostAddress());
        dbpool.setString(index ++, getPostCode());
        dbpool.setString(index ++, getPhoneNumber());
        dbpool.setString(index ++, getMobile());
        dbpool.setString(index ++, getEmail());
        dbpool.setString(index ++, getBenefitRate());
        dbpool.setString(index ++, getBenefitFlag());
        dbpool.setString(index ++, getOccupationGrade());
        dbpool.setString(index ++, getFlag());
        dbpool.setString(index ++, getJourneyEnd());
        dbpool.setString(index ++, getFaxNumber());
        dbpool.setString(index ++, getOccupationName());
        // Positions 37 and 38 reuse the current getters, so update rewrites only the row whose
        // keys equal this object's present PolicyNo and SerialNo. A key changed through a setter
        // before calling update targets the new key, and if no row has it the statement matches
        // nothing.
        dbpool.setString(index ++, getPolicyNo());
        dbpool.setString(index ++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Wraps update(dbpool) in its own transaction on a fresh pool, committing on success and
     * rolling back, then rethrowing, on failure.
     */
    public void update () throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Load a single record by policy number and serial number.
     * Returns 0 when found, 100 when no row matches.
     */
    public int getInfo ( DbPool dbpool,String policyNo,String serialNo) throws Exception {
        // The branch below overwrites this with 0 when a row is found or 100 when none is.
        int intResult = 0;
        
        // Both keys are bound as parameters, so quote characters in policyNo or serialNo don't
        // change the statement.
        String strSQL = " Select * From PrpCPinsured Where PolicyNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        
        // Reads at most the first row; further rows with the same keys are ignored. On a miss no
        // setter runs, so this object keeps whatever field values it held before the call.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // SerialNo is read as an int and turned into text, so a stored 3 becomes "3" and an
            // SQL NULL becomes "0", since getInt returns 0 for NULL.
            setSerialNo("" + resultSet.getInt("serialNo"));
            setLanguage(resultSet.getString("language"));
            setInsuredType(resultSet.getString("insuredType"));
            setInsuredCode(resultSet.getString("insuredCode"));
            setInsuredName(resultSet.getString("insuredName"));
            setInsuredAddress(resultSet.getString("insuredAddress"));
            setInsuredNature(resultSet.getString("insuredNature"));
            setInsuredFlag(resultSet.getString("insuredFlag"));
            setInsuredIdentity(resultSet.getString("insuredIdentity"));
            // Same int-to-text step as SerialNo: a NULL RelateSerialNo is kept here as "0", not as
            // null.
            setRelateSerialNo("" + resultSet.getInt("relateSerialNo"));
            setIdentifyType(resultSet.getString("identifyType"));
            setIdentifyNumber(resultSet.getString("identifyNumber"));
            setCreditLevel(resultSet.getString("creditLevel"));
            setPossessNature(resultSet.getString("possessNature"));
            setBusinessSource(resultSet.getString("businessSource"));
            setBusinessSort(resultSet.getString("businessSort"));
            setOccupationCode(resultSet.getString("occupationCode"));
            setEducationCode(resultSet.getString("educationCode"));
            setBank(resultSet.getString("bank"));
            setAccountName(resultSet.getString("accountName"));
            setAccount(resultSet.getString("account"));
            setLinkerName(resultSet.getString("linkerName"));
            setPostAddress(resultSet.getString("postAddress"));
            setPostCode(resultSet.getString("postCode"));
            setPhoneNumber(resultSet.getString("phoneNumber"));
            setMobile(resultSet.getString("mobile"));
            setEmail(resultSet.getString("email"));
            // BenefitRate goes through getDouble, so the text always has a decimal part: a stored
            // 1 becomes "1.0", 0.25 stays "0.25" and NULL becomes "0.0". A later insert or update
            // binds that text back through setString.
            setBenefitRate("" + resultSet.getDouble("benefitRate"));
            setBenefitFlag(resultSet.getString("benefitFlag"));
            setOccupationGrade(resultSet.getString("occupationGrade"));
            setFlag(resultSet.getString("flag"));
            setJourneyEnd(resultSet.getString("journeyEnd"));
            setFaxNumber(resultSet.getString("FaxNumber"));
            setOccupationName(resultSet.getString("occupationName"));
            intResult = 0;
        } else {
            // 100 is the not-found code callers test for; any other failure arrives as an
            // exception, not a code.
            intResult = 100;
        }
        // The result set and the statement are closed on both branches before returning, and the
        // pool stays open for the caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /**
     * This is a read, so the pool is opened without a transaction. The code from getInfo(dbpool,
     * ...) is passed back unchanged, and an exception is rethrown after the pool is closed.
     */
    public int getInfo (String policyNo,String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open ( strDataSource );
        try {
            intResult = getInfo(dbpool,policyNo,serialNo);
            dbpool.close();
        } catch(Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }
    
    /**
     * open, fetch and close here have empty bodies. Calling them runs no SQL and changes no field,
     * and this close does not close any DbPool.
     */
    public void open ( String strSQL ) {
    }
    public void fetch ( int index ) {
    }
    public void close () {
    }
    
    /**
     * Counts rows matching a caller-written condition. strWhere is appended verbatim after WHERE
     * rather than bound, so it must be a complete SQL condition, with any literal values already
     * quoted inside it.
     */
    public int getCount ( DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        // The text goes to dbpool.query with no prepare step, which is why this method makes no
        // closePreparedStatement call, unlike the keyed methods.
        String strSQL = new StringBuilder ( " SELECT COUNT(*) FROM PrpCPinsured WHERE " ).append ( strWhere ).toString();
        ResultSet resultSet = dbpool.query ( strSQL );
        // COUNT(*) yields one row, so the count is read from column 1; the starting zero is what
        // comes back if no row is returned.
        if ( resultSet.next() ) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    
    /**
     * Opens its own pool with no transaction and returns the count from getCount(dbpool,
     * strWhere).
     */
    public int getCount ( String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open ( SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            intCount = getCount( dbpool,strWhere);
            dbpool.close();
        } catch(Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    
    /**
     * Runs a full caller-written query on a fresh pool and returns its rows as schema objects.
     */
    public Vector findByConditions ( String strSQL ) throws Exception, java.sql.SQLException,javax.naming.NamingException  {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open ( SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch(java.sql.SQLException se) {
            dbpool.close();
            throw se;
        } catch(javax.naming.NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }
    
    /**
     * strSQL must be a whole statement whose result holds every column read below by name, as a
     * Select * on PrpCPinsured does; a missing column makes the getter throw SQLException.
     */
    public Vector findByConditions ( DbPool dbpool,String strSQL ) throws java.sql.SQLException,javax.naming.NamingException  {
        Vector vector = new Vector();
        // One variable is reused, but a new object is created for each row, so every Vector entry
        // is a distinct object.
        PrpCPinsuredSchema prpCinsuredSchema = null;
        // Executes the text as given, not as a prepared statement, so any values in it must
        // already be written into the SQL.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            prpCinsuredSchema = new PrpCPinsuredSchema();
            prpCinsuredSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
            // SerialNo, RelateSerialNo and BenefitRate get the same int-to-text and double-to-text
            // conversions here as in getInfo.
            prpCinsuredSchema.setSerialNo("" + resultSet.getInt("serialNo"));
            prpCinsuredSchema.setLanguage(resultSet.getString("language"));
            prpCinsuredSchema.setInsuredType(resultSet.getString("insuredType"));
            prpCinsuredSchema.setInsuredCode(resultSet.getString("insuredCode"));
            prpCinsuredSchema.setInsuredName(resultSet.getString("insuredName"));
            prpCinsuredSchema.setInsuredAddress(resultSet.getString("insuredAddress"));
            prpCinsuredSchema.setInsuredNature(resultSet.getString("insuredNature"));
            prpCinsuredSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
            prpCinsuredSchema.setInsuredIdentity(resultSet.getString("insuredIdentity"));
            prpCinsuredSchema.setRelateSerialNo("" + resultSet.getInt("relateSerialNo"));
            prpCinsuredSchema.setIdentifyType(resultSet.getString("identifyType"));
            prpCinsuredSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpCinsuredSchema.setCreditLevel(resultSet.getString("creditLevel"));
            prpCinsuredSchema.setPossessNature(resultSet.getString("possessNature"));
            prpCinsuredSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpCinsuredSchema.setBusinessSort(resultSet.getString("businessSort"));
            prpCinsuredSchema.setOccupationCode(resultSet.getString("occupationCode"));
            prpCinsuredSchema.setEducationCode(resultSet.getString("educationCode"));
            prpCinsuredSchema.setBank(resultSet.getString("bank"));
            prpCinsuredSchema.setAccountName(resultSet.getString("accountName"));
            prpCinsuredSchema.setAccount(resultSet.getString("account"));
            prpCinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
            prpCinsuredSchema.setPostAddress(resultSet.getString("postAddress"));
            prpCinsuredSchema.setPostCode(resultSet.getString("postCode"));
            prpCinsuredSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
            prpCinsuredSchema.setMobile(resultSet.getString("mobile"));
            prpCinsuredSchema.setEmail(resultSet.getString("email"));
            prpCinsuredSchema.setBenefitRate("" + resultSet.getDouble("benefitRate"));
            prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
            prpCinsuredSchema.setOccupationGrade(resultSet.getString("occupationGrade"));
            prpCinsuredSchema.setFlag(resultSet.getString("flag"));
            prpCinsuredSchema.setJourneyEnd(resultSet.getString("journeyEnd"));
            prpCinsuredSchema.setFaxNumber(resultSet.getString("FaxNumber"));
            prpCinsuredSchema.setOccupationName(resultSet.getString("occupationName"));
            // Entries are plain PrpCPinsuredSchema objects, not DBPrpCPinsured, so they hold data
            // only. They are added in the order the query returns them, and an empty result gives
            // an empty Vector, not null.
            vector.add(prpCinsuredSchema);
        }
        resultSet.close();
        return vector;
    }
    /**
     * Returns every insured row for one policy, in whatever order the database returns them.
     * Unlike getInfo it binds only PolicyNo, so rows with every serial number come back.
     */
    public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo)throws Exception{
        Vector vector = new Vector();
        PrpCPinsuredSchema prpCinsuredSchema = null;        
        String strSQL = " Select * From PrpCPinsured Where PolicyNo = ?";  
        dbpool.prepareStatement ( strSQL );
        // The policy number is bound as a parameter rather than joined into the SQL text.
        dbpool.setString(1, iPolicyNo);        
        ResultSet resultSet = dbpool.executePreparedQuery(); 
        // The column mapping here matches findByConditions and getInfo line for line, so changing
        // one of the three mappings needs the same change in the other two.
        while(resultSet.next()){
        	prpCinsuredSchema = new PrpCPinsuredSchema();
        	prpCinsuredSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCinsuredSchema.setSerialNo("" + resultSet.getInt("serialNo"));
            prpCinsuredSchema.setLanguage(resultSet.getString("language"));
            prpCinsuredSchema.setInsuredType(resultSet.getString("insuredType"));
            prpCinsuredSchema.setInsuredCode(resultSet.getString("insuredCode"));
            prpCinsuredSchema.setInsuredName(resultSet.getString("insuredName"));
            prpCinsuredSchema.setInsuredAddress(resultSet.getString("insuredAddress"));
            prpCinsuredSchema.setInsuredNature(resultSet.getString("insuredNature"));
            prpCinsuredSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
            prpCinsuredSchema.setInsuredIdentity(resultSet.getString("insuredIdentity"));
            prpCinsuredSchema.setRelateSerialNo("" + resultSet.getInt("relateSerialNo"));
            prpCinsuredSchema.setIdentifyType(resultSet.getString("identifyType"));
            prpCinsuredSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpCinsuredSchema.setCreditLevel(resultSet.getString("creditLevel"));
            prpCinsuredSchema.setPossessNature(resultSet.getString("possessNature"));
            prpCinsuredSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpCinsuredSchema.setBusinessSort(resultSet.getString("businessSort"));
            prpCinsuredSchema.setOccupationCode(resultSet.getString("occupationCode"));
            prpCinsuredSchema.setEducationCode(resultSet.getString("educationCode"));
            prpCinsuredSchema.setBank(resultSet.getString("bank"));
            prpCinsuredSchema.setAccountName(resultSet.getString("accountName"));
            prpCinsuredSchema.setAccount(resultSet.getString("account"));
            prpCinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
            prpCinsuredSchema.setPostAddress(resultSet.getString("postAddress"));
            prpCinsuredSchema.setPostCode(resultSet.getString("postCode"));
            prpCinsuredSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
            prpCinsuredSchema.setMobile(resultSet.getString("mobile"));
            prpCinsuredSchema.setEmail(resultSet.getString("email"));
            prpCinsuredSchema.setBenefitRate("" + resultSet.getDouble("benefitRate"));
            prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
            prpCinsuredSchema.setOccupationGrade(resultSet.getString("occupationGrade"));
            prpCinsuredSchema.setFlag(resultSet.getString("flag"));
            prpCinsuredSchema.setJourneyEnd(resultSet.getString("journeyEnd"));
            prpCinsuredSchema.setFaxNumber(resultSet.getString("FaxNumber"));
            prpCinsuredSchema.setOccupationName(resultSet.getString("occupationName"));
            vector.add(prpCinsuredSchema);
        }
        resultSet.close();            
        // Closes the result set and the statement but leaves the pool open. This method has no
        // no-pool form, so the caller opens and closes the pool.
        dbpool.closePreparedStatement(); 
        return vector;
    }

    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String args[]) {
    }
}
