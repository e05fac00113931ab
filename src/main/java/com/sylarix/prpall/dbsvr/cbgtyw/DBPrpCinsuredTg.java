/*
 * Reads and writes rows of the PrpCinsuredTg table, using the fields this object inherits from
 * PrpCinsuredTgSchema. Most operations come in pairs. One version takes a DbPool that the caller
 * has opened and owns; it binds or reads the columns and leaves the connection open. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE setting, wraps the first
 * version in a transaction for writes, and closes the pool afterwards. Writes bind every column
 * from this object's getters in one fixed order that must match the column lists. Reads fill
 * either this object (getInfo) or new PrpCinsuredSchema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schematg.PrpCinsuredTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCinsuredTg extends PrpCinsuredTgSchema {

    public DBPrpCinsuredTg() {

    }

    /**
     * Inserts one row from this object's current fields using the caller's pool. It neither begins
     * nor commits a transaction, so the caller decides when the row is committed and must close
     * the pool.
     */
    public void insert(DbPool a_dbPool) throws Exception {
    	// The name and address fields are read into locals up front and bound later at their own
    	// positions.
    	String InsuredName = this.getInsuredName();
    	String InsuredAddress = this.getInsuredAddress();
	    String PostAddress = this.getPostAddress();
        // The column list and the placeholder list each hold 47 entries (four groups of ten, one
        // of six, then one), and the setters below bind them in exactly this order. Adding a
        // column means adding a name here, a question mark below and a setter call at the matching
        // position.
        String insertSql =
            " Insert Into PrpCinsuredTg( "
            	+"PolicyNo"
            + ", RiskCode"
            + ", SerialNo"
            + ", Language"
            + ", InsuredType"
            + ", InsuredCode"
            + ", InsuredName"
            + ", InsuredAddress"
            + ", InsuredNature"
            + ", InsuredFlag"
            + ", InsuredIdentity"
            + ", RelateSerialNo"
            + ", IdentifyType"
            + ", IdentifyNumber"
            + ", CreditLevel"
            + ", PossessNature"
            + ", BusinessSource"
            + ", BusinessSort"
            + ", OccupationCode"
            + ", EducationCode"
            + ", Bank"
            + ", AccountName"
            + ", Account"
            + ", LinkerName"
            + ", PostAddress"
            + ", PostCode"
            + ", PhoneNumber"
            + ", Mobile"
            + ", Email"
            + ", BenefitRate"
            + ", BenefitFlag"
            + ", OccupationGrade"
            + ", Iscareclaim"
            + ", Cashfocus"
            + ", Validperiod3"
            + ", Jobtitle"
            + ", Nationality"
            + ", Businesscode"
            + ", Revenueregistno"
            + ", Businessvalidperiod"
            + ", Revenueregistvalidperiod"
            + ", Othercodeno"
            + ", Othercodevalidperiod"
            + ", sex "
            + ", RiskLevel "
            + ", CustomerSequenceNo"
            + ", Flag"
            + ") "
            + "values("
            + "?,?,?,?,?,?,?,?,?,?"
            + ",?,?,?,?,?,?,?,?,?,?"
            + ",?,?,?,?,?,?,?,?,?,?"
            + ",?,?,?,?,?,?,?,?,?,?"
            + ",?,?,?,?,?,?"
            + ",?"
            + ")";
        // i is the 1-based JDBC parameter index; each setter uses it and then increments it, so
        // the n-th setter call binds the n-th column.
        int i = 1;
        // prepareStatement must run before any set call, since the setters bind into the statement
        // it creates.
        a_dbPool.prepareStatement(insertSql);
        a_dbPool.setString(i++, this.getPolicyNo());
        a_dbPool.setString(i++, this.getRiskCode());
        // SerialNo and RelateSerialNo are bound as long and BenefitRate as double; every other
        // column is bound as text or date-time.
        a_dbPool.setLong(i++, this.getSerialNo());
        a_dbPool.setString(i++, this.getLanguage());
        a_dbPool.setString(i++, this.getInsuredType());
        a_dbPool.setString(i++, this.getInsuredCode());
        a_dbPool.setString(i++, InsuredName);
        a_dbPool.setString(i++, InsuredAddress);
        a_dbPool.setString(i++, this.getInsuredNature());
        a_dbPool.setString(i++, this.getInsuredFlag());
        a_dbPool.setString(i++, this.getInsuredIdentity());
        a_dbPool.setLong(i++, this.getRelateSerialNo());
        a_dbPool.setString(i++, this.getIdentifyType());
        a_dbPool.setString(i++, this.getIdentifyNumber());
        a_dbPool.setString(i++, this.getCreditLevel());
        a_dbPool.setString(i++, this.getPossessNature());
        a_dbPool.setString(i++, this.getBusinessSource());
        a_dbPool.setString(i++, this.getBusinessSort());
        a_dbPool.setString(i++, this.getOccupationCode());
        a_dbPool.setString(i++, this.getEducationCode());
        a_dbPool.setString(i++, this.getBank());
        a_dbPool.setString(i++, this.getAccountName());
        a_dbPool.setString(i++, this.getAccount());
        a_dbPool.setString(i++, this.getLinkerName());
        a_dbPool.setString(i++, PostAddress);
        a_dbPool.setString(i++, this.getPostCode());
        a_dbPool.setString(i++, this.getPhoneNumber());
        a_dbPool.setString(i++, this.getMobile());
        a_dbPool.setString(i++, this.getEmail());
        a_dbPool.setDouble(i++, this.getBenefitRate());
        a_dbPool.setString(i++, this.getBenefitFlag());
        a_dbPool.setString(i++, this.getOccupationGrade());
        a_dbPool.setString(i++, this.getIscareclaim());
        a_dbPool.setString(i++, this.getCashfocus());
        a_dbPool.setString(i++, this.getValidperiod3());
        a_dbPool.setString(i++, this.getJobtitle());
        a_dbPool.setString(i++, this.getNationality());
        a_dbPool.setString(i++, this.getBusinesscode());
        a_dbPool.setString(i++, this.getRevenueregistno());
        // Businessvalidperiod is right-trimmed before being bound as a date-time here; update
        // binds it without trimming.
        a_dbPool.setDateTime(i++, Str.rightTrim(this.getBusinessvalidperiod()));
        a_dbPool.setString(i++, this.getRevenueregistvalidperiod());
        a_dbPool.setString(i++, this.getOthercodeno());
        a_dbPool.setString(i++, this.getOthercodevalidperiod());
        a_dbPool.setString(i++, this.getSex());
        a_dbPool.setString(i++, this.getRiskLevel());
        a_dbPool.setString(i++, this.getCustomerSequenceNo());
        a_dbPool.setString(i++, this.getFlag());
        // Runs the statement and then releases it, so the same pool can prepare the next one.
        a_dbPool.executePreparedUpdate();
        a_dbPool.closePreparedStatement();
    }

    	/**
    	 * Self-contained insert: opens a pool on the configured data source and runs the pool
    	 * version inside a transaction, then commits. On any exception it rolls back and rethrows
    	 * the same exception.
    	 */
    	public void insert() throws Exception {

        DbPool dbPool = new DbPool();
        // The local String DbPool holds only the data source name read from configuration, and it
        // shadows the class name within this method.
        String DbPool = SysConfig.getProperty("DDCCDATASOURCE");

        // open runs before the try block, so if it throws, neither rollback nor close is attempted
        // here.
        dbPool.open(DbPool);
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception E) {
            // Rolling back before rethrowing keeps a failed insert from being committed, and the
            // caller still receives the original exception.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw E;
        }
        finally
        {
            // The finally block closes the pool on every path that got past open, including when
            // the transaction calls fail.
            dbPool.close();
        }
    }

    /**
     * Deletes the rows matching both PolicyNo and SerialNo on the caller's pool, leaving
     * transaction control to the caller. Unlike insert and update, SerialNo is bound here as text.
     */
    public void delete(DbPool a_dbPool, String PolicyNo, String SerialNo) throws Exception {

        String deleteSql = " Delete From PrpCinsuredTg Where PolicyNo = ?"
                           + " And SerialNo = ?";
        a_dbPool.prepareStatement(deleteSql);
        a_dbPool.setString(1, PolicyNo);
        a_dbPool.setString(2, SerialNo);
        a_dbPool.executePreparedUpdate();
        a_dbPool.closePreparedStatement();
    }

    /**
     * Wraps the pool version of delete in the same sequence as the no-argument insert: open,
     * transaction, then commit, or roll back and rethrow, then close.
     */
    public void delete(String PolicyNo, String SerialNo) throws Exception {

        DbPool dbPool = new DbPool();
        String DbPool = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(DbPool);
        try {
            dbPool.beginTransaction();
            delete(dbPool,PolicyNo,SerialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception E) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw E;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Overwrites every column of the row whose PolicyNo and SerialNo equal this object's current
     * values. The key columns are also set to those same values, so this method cannot move a row
     * to a different key.
     */
    public void update(DbPool a_dbPool) throws Exception {
    	String InsuredName = this.getInsuredName();
    	String InsuredAddress = this.getInsuredAddress();
	    String PostAddress = this.getPostAddress();
        // The SET list has 47 assignments followed by 2 WHERE placeholders, 49 parameters in all,
        // and the binding order below must follow this list.
        String updateSql =
            " Update PrpCinsuredTg Set "
            + "PolicyNo = ?"
            + ", RiskCode = ?"
            + ", SerialNo = ?"
            + ", Language = ?"
            + ", InsuredType = ?"
            + ", InsuredCode = ?"
            + ", InsuredName = ?"
            + ", InsuredAddress = ?"
            + ", InsuredNature = ?"
            + ", InsuredFlag = ?"
            + ", InsuredIdentity = ?"
            + ", RelateSerialNo = ?"
            + ", IdentifyType = ?"
            + ", IdentifyNumber = ?"
            + ", CreditLevel = ?"
            + ", PossessNature = ?"
            + ", BusinessSource = ?"
            + ", BusinessSort = ?"
            + ", OccupationCode = ?"
            + ", EducationCode = ?"
            + ", Bank = ?"
            + ", AccountName = ?"
            + ", Account = ?"
            + ", LinkerName = ?"
            + ", PostAddress = ?"
            + ", PostCode = ?"
            + ", PhoneNumber = ?"
            + ", Mobile = ?"
            + ", Email = ?"
            + ", BenefitRate = ?"
            + ", BenefitFlag = ?"
            + ", OccupationGrade = ?"
            + ", Iscareclaim  = ?"
            + ", Cashfocus  = ?"
            + ", Validperiod3  = ?"
            + ", Jobtitle  = ?"
            + ", Nationality  = ?"
            + ", Businesscode  = ?"
            + ", Revenueregistno  = ?"
            + ", Businessvalidperiod  = ?"
            + ", Revenueregistvalidperiod  = ?"
            + ", Othercodeno  = ?"
            + ", Othercodevalidperiod  = ?"
            + ", Sex  = ?"
            + ", RiskLevel = ?"
            + ", CustomerSequenceNo = ?"
            + ", Flag = ?"
            + " Where PolicyNo = ?"
            + " And SerialNo = ?";
        // Uses the same 1-based running index as insert; after the 47 column values, i reaches 48
        // and 49 for the WHERE clause.
        int i = 1;
        a_dbPool.prepareStatement(updateSql);
        a_dbPool.setString(i++, this.getPolicyNo());
        a_dbPool.setString(i++, this.getRiskCode());
        a_dbPool.setLong(i++, this.getSerialNo());
        a_dbPool.setString(i++, this.getLanguage());
        a_dbPool.setString(i++, this.getInsuredType());
        a_dbPool.setString(i++, this.getInsuredCode());
        a_dbPool.setString(i++, InsuredName);
        a_dbPool.setString(i++, InsuredAddress);
        a_dbPool.setString(i++, this.getInsuredNature());
        a_dbPool.setString(i++, this.getInsuredFlag());
        a_dbPool.setString(i++, this.getInsuredIdentity());
        a_dbPool.setLong(i++, this.getRelateSerialNo());
        a_dbPool.setString(i++, this.getIdentifyType());
        a_dbPool.setString(i++, this.getIdentifyNumber());
        a_dbPool.setString(i++, this.getCreditLevel());
        a_dbPool.setString(i++, this.getPossessNature());
        a_dbPool.setString(i++, this.getBusinessSource());
        a_dbPool.setString(i++, this.getBusinessSort());
        a_dbPool.setString(i++, this.getOccupationCode());
        a_dbPool.setString(i++, this.getEducationCode());
        a_dbPool.setString(i++, this.getBank());
        a_dbPool.setString(i++, this.getAccountName());
        a_dbPool.setString(i++, this.getAccount());
        a_dbPool.setString(i++, this.getLinkerName());
        a_dbPool.setString(i++, PostAddress);
        a_dbPool.setString(i++, this.getPostCode());
        a_dbPool.setString(i++, this.getPhoneNumber());
        a_dbPool.setString(i++, this.getMobile());
        a_dbPool.setString(i++, this.getEmail());
        a_dbPool.setDouble(i++, this.getBenefitRate());
        a_dbPool.setString(i++, this.getBenefitFlag());
        a_dbPool.setString(i++, this.getOccupationGrade());
        a_dbPool.setString(i++, this.getIscareclaim());
        a_dbPool.setString(i++, this.getCashfocus());
        a_dbPool.setString(i++, this.getValidperiod3());
        a_dbPool.setString(i++, this.getJobtitle());
        a_dbPool.setString(i++, this.getNationality());
        a_dbPool.setString(i++, this.getBusinesscode());
        a_dbPool.setString(i++, this.getRevenueregistno());
        // Businessvalidperiod is passed to setDateTime exactly as the getter returns it, without
        // the right trim that insert applies.
        a_dbPool.setDateTime(i++, this.getBusinessvalidperiod());
        a_dbPool.setString(i++, this.getRevenueregistvalidperiod());
        a_dbPool.setString(i++, this.getOthercodeno());
        a_dbPool.setString(i++, this.getOthercodevalidperiod());
        a_dbPool.setString(i++, this.getSex());
        a_dbPool.setString(i++, this.getRiskLevel());
        a_dbPool.setString(i++, this.getCustomerSequenceNo());
        a_dbPool.setString(i++, this.getFlag());
        // The last two bindings fill the WHERE clause with the same PolicyNo and SerialNo values
        // already bound into the SET list.
        a_dbPool.setString(i++, this.getPolicyNo());
        a_dbPool.setLong(i++, this.getSerialNo());
        a_dbPool.executePreparedUpdate();
        a_dbPool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for update, following the same sequence as the no-argument insert.
     */
    public void update() throws Exception {

        DbPool dbPool = new DbPool();
        String DbPool = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(DbPool);
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception E) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw E;
        }
        finally
        {
            dbPool.close();
        }
    }

    /**
     * Loads the first row matching PolicyNo and SerialNo into this object's fields and returns 0.
     * When no row matches, it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool a_dbPool, String PolicyNo, String SerialNo) throws Exception {
        int flag = 0;
        // Both values are quoted with escapeLiteral and spliced into the SQL text rather than
        // bound as parameters; for example, a policy number a'b becomes 'a''b' in the statement.
        String getInfoSql = " Select * From PrpCinsuredTg Where PolicyNo = '"
                              + escapeLiteral(PolicyNo) + "'"
                              + " And SerialNo = " + "'" + escapeLiteral(SerialNo) + "'";
        ResultSet rs = a_dbPool.query(getInfoSql);
        if (rs.next() == true) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // SerialNo is read as an int and turned into text, so a stored 3 becomes "3". A SQL
            // NULL reads as 0 and becomes "0".
            this.setSerialNo(rs.getInt("serialNo") + "");
            this.setLanguage(rs.getString("language"));
            this.setInsuredType(rs.getString("insuredType"));
            this.setInsuredCode(rs.getString("insuredCode"));
            this.setInsuredName(rs.getString("insuredName"));
            this.setInsuredAddress(rs.getString("insuredAddress"));
            this.setInsuredNature(rs.getString("insuredNature"));
            this.setInsuredFlag(rs.getString("insuredFlag"));
            this.setInsuredIdentity(rs.getString("insuredIdentity"));
            this.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
            this.setIdentifyType(rs.getString("identifyType"));
            this.setIdentifyNumber(rs.getString("identifyNumber"));
            this.setCreditLevel(rs.getString("creditLevel"));
            this.setPossessNature(rs.getString("possessNature"));
            this.setBusinessSource(rs.getString("businessSource"));
            this.setBusinessSort(rs.getString("businessSort"));
            this.setOccupationCode(rs.getString("occupationCode"));
            this.setEducationCode(rs.getString("educationCode"));
            this.setBank(rs.getString("bank"));
            this.setAccountName(rs.getString("accountName"));
            this.setAccount(rs.getString("account"));
            this.setLinkerName(rs.getString("linkerName"));
            this.setPostAddress(rs.getString("postAddress"));
            this.setPostCode(rs.getString("postCode"));
            this.setPhoneNumber(rs.getString("phoneNumber"));
            this.setMobile(rs.getString("mobile"));
            this.setEmail(rs.getString("email"));
            // BenefitRate goes through getDouble, so a stored 5 becomes "5.0" and a NULL becomes
            // "0.0".
            this.setBenefitRate(rs.getDouble("benefitRate") + "");
            this.setBenefitFlag(rs.getString("benefitFlag"));
            this.setOccupationGrade(rs.getString("occupationGrade"));
            this.setRiskLevel(rs.getString("riskLevel"));
            this.setFlag(rs.getString("flag"));
            this.setIscareclaim(rs.getString("Iscareclaim"));
            this.setCashfocus(rs.getString("Cashfocus"));
            this.setValidperiod3(rs.getString("Validperiod3"));
            this.setJobtitle(rs.getString("Jobtitle"));
            this.setNationality(rs.getString("Nationality"));
            this.setBusinesscode(rs.getString("Businesscode"));
            this.setRevenueregistno(rs.getString("Revenueregistno"));
            // The date is turned into text by concatenation, so a SQL NULL date gives the text
            // "null" rather than a null field.
            this.setBusinessvalidperiod(rs.getDate("Businessvalidperiod") + "");
            this.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
            this.setOthercodeno(rs.getString("Othercodeno"));
            this.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
            this.setSex(rs.getString("Sex"));
            this.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
            // Only the first matching row is used; any further rows are ignored.
            flag = 0;
        }
        else {
            flag = 100;
        }
        rs.close();
        return flag;
    }

    /**
     * Opens its own pool, with no transaction since it only reads, then delegates to the pool
     * version and passes on its 0 or 100 result.
     */
    public int getInfo(String PolicyNo, String SerialNo) throws Exception {
        int flag = 0;
        DbPool dbPool = new DbPool();
        String DbPool = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DbPool);
        try {
            flag = getInfo(dbPool,PolicyNo,SerialNo);
            dbPool.close();
        }
        catch (Exception E) {
            dbPool.close();
            throw E;
        }
        finally
        {
            dbPool.close();
        }
        return flag;
    }

    public void open(String whereClause) {
    }

    public void fetch(int count) {
    }

    public void close() {
    }

    /**
     * Counts rows matching a condition text supplied by the caller. whereClause is placed after
     * WHERE unchanged, so it must be a valid condition and must not be empty.
     */
    public int getCount(DbPool a_dbPool, String whereClause) throws Exception {
        int count = 0;
        String countSql = " SELECT COUNT(1) FROM PrpCinsuredTg WHERE " + whereClause;
        // SqlUtils.getWherePartForGetCount may rewrite the statement, and whatever it returns is
        // what gets executed.
        countSql = SqlUtils.getWherePartForGetCount(countSql);
        ResultSet rs = a_dbPool.query(countSql);
        // A COUNT query returns one row holding the number of matches, and count stays 0 if no row
        // comes back.
        if (rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }
    
    /**
     * Opens its own pool, delegates to the pool version of getCount and closes the pool in the
     * finally block.
     */
    public int getCount(String whereClause) throws Exception {
    	 int count = 0;
         DbPool dbPool = new DbPool();
         String DbPool = SysConfig.getProperty("DDCCDATASOURCE");
         dbPool.open(DbPool);
         try {
             count = getCount(dbPool,whereClause);
             dbPool.close();
         }
         catch (Exception E) {
             dbPool.close();
             throw E;
         }
         finally
         {
             dbPool.close();
         }
         return count;
    }
    /**
     * Opens a pool, delegates to the pool version and returns its Vector. SQLException and
     * NamingException are rethrown after closing, and any other exception still passes through the
     * finally close.
     */
    public Vector findByConditions(String whereClause)
        throws Exception, SQLException, NamingException {
        Vector vResult = new Vector();

        DbPool dbPool = new DbPool();
        String DbPool = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DbPool);
        try {
            vResult = findByConditions(dbPool,whereClause);
            dbPool.close();
        }
        catch (SQLException se) {
            dbPool.close();
            throw se;
        }
        catch (NamingException ne) {
            dbPool.close();
            throw ne;
        }
        finally
        {
            dbPool.close();
        }
        return vResult;
    }

    /**
     * Despite the parameter name, whereClause is run as the entire query text. The caller must
     * therefore pass a full SELECT that returns this table's columns by name. Each row becomes a
     * new PrpCinsuredSchema, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool a_dbPool, String whereClause)
        throws SQLException, NamingException {
        Vector vResult = new Vector();

        PrpCinsuredSchema schema;
        ResultSet rs = a_dbPool.query(whereClause);
        while (rs.next()) {
            schema = new PrpCinsuredSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            // Numeric and date columns are converted to text the same way as in getInfo, so a NULL
            // SerialNo becomes "0" and a NULL date becomes "null".
            schema.setSerialNo(rs.getInt("serialNo") + "");
            schema.setLanguage(rs.getString("language"));
            schema.setInsuredType(rs.getString("insuredType"));
            schema.setInsuredCode(rs.getString("insuredCode"));
            schema.setInsuredName(rs.getString("insuredName"));
            schema.setInsuredAddress(rs.getString("insuredAddress"));
            schema.setInsuredNature(rs.getString("insuredNature"));
            schema.setInsuredFlag(rs.getString("insuredFlag"));
            schema.setInsuredIdentity(rs.getString("insuredIdentity"));
            schema.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
            schema.setIdentifyType(rs.getString("identifyType"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setCreditLevel(rs.getString("creditLevel"));
            schema.setPossessNature(rs.getString("possessNature"));
            schema.setBusinessSource(rs.getString("businessSource"));
            schema.setBusinessSort(rs.getString("businessSort"));
            schema.setOccupationCode(rs.getString("occupationCode"));
            schema.setEducationCode(rs.getString("educationCode"));
            schema.setBank(rs.getString("bank"));
            schema.setAccountName(rs.getString("accountName"));
            schema.setAccount(rs.getString("account"));
            schema.setLinkerName(rs.getString("linkerName"));
            schema.setPostAddress(rs.getString("postAddress"));
            schema.setPostCode(rs.getString("postCode"));
            schema.setPhoneNumber(rs.getString("phoneNumber"));
            schema.setMobile(rs.getString("mobile"));
            schema.setEmail(rs.getString("email"));
            schema.setBenefitRate(rs.getDouble("benefitRate") + "");
            schema.setBenefitFlag(rs.getString("benefitFlag"));
            schema.setOccupationGrade(rs.getString("occupationGrade"));
            schema.setFlag(rs.getString("flag"));
            schema.setRiskLevel(rs.getString("riskLevel"));
            schema.setIscareclaim(rs.getString("Iscareclaim"));
            schema.setCashfocus(rs.getString("Cashfocus"));
            schema.setValidperiod3(rs.getString("Validperiod3"));
            schema.setJobtitle(rs.getString("Jobtitle"));
            schema.setNationality(rs.getString("Nationality"));
            schema.setBusinesscode(rs.getString("Businesscode"));
            schema.setRevenueregistno(rs.getString("Revenueregistno"));
            schema.setBusinessvalidperiod(rs.getDate("Businessvalidperiod") + "");
            schema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
            schema.setOthercodeno(rs.getString("Othercodeno"));
            schema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
            schema.setSex(rs.getString("Sex"));
            schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));

            // Rows are appended in the order the query returns them.
            vResult.add(schema);
        }
        rs.close();

        return vResult;
    }
	
	/**
	 * Returns the highest SerialNo stored for the given policy, or 0 if none.
	 */
	public int getMaxSerialNo(String policyNO) throws Exception, SQLException {
		// Starts at 0, which is also the value returned when the query yields no row.
		int maxSerialNo = 0;
		
		// MAX over no matching rows yields a single SQL NULL, and JDBC getInt returns 0 for NULL,
		// so a policy with no rows gives 0.
		String sql =" SELECT MAX(SerialNo) FROM PrpCinsuredTg WHERE PolicyNo='"
				+ escapeLiteral(policyNO)+"'";
		
		DbPool dbPool = new DbPool();
		String DbPool = SysConfig.getProperty("DDCCDATASOURCE");
	    dbPool.open(DbPool);
		
		// No transaction is used since this only reads, and the finally block closes the pool
		// whether the query succeeds or throws.
		try{
			ResultSet rs = dbPool.query(sql);
			if (rs.next()) {
				maxSerialNo = rs.getInt(1);
				rs.close();
			}
		}catch (SQLException se) {
	    	throw se;
		} finally {
			dbPool.close();
		}
		return maxSerialNo;
	}  

	public static void main(String[] args) {
		
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal; for example,
	 * a'b becomes a''b. A null input is returned as null, which string concatenation then writes
	 * as the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : Str.replace(value, "'", "''");
	}
	
	/**
	 * Runs the caller's full query and creates one new PrpCinsuredSchema per row, copying only the
	 * policyno column. The other fields of each object are never set.
	 */
	public Vector queryByIdentifyNumber(DbPool a_dbPool, String sql)
		throws SQLException, NamingException {
		Vector vResult = new Vector();

		PrpCinsuredSchema schema = null;
		ResultSet rs = a_dbPool.query(sql);
		while (rs.next()) {
			schema = new PrpCinsuredSchema();
			schema.setPolicyNo(rs.getString("policyno"));

			vResult.add(schema);
		}
		rs.close();

		return vResult;
	}
	
	/**
	 * Returns the identifynumber of the last row matching the flag and policy number, because each
	 * row overwrites the previous value. With no match it returns the empty string, and a NULL
	 * column yields null.
	 */
	public String queryGuestId(DbPool a_dbPool, String certino,String flag)
		throws SQLException, NamingException {
		
		String identifynumber = "";

		String sql = "select identifynumber from prpcinsuredTg where InsuredFlag='"+escapeLiteral(flag)+"' and policyNo='"+escapeLiteral(certino)+"'";
		ResultSet rs = a_dbPool.query(sql);
		while (rs.next()) {
			identifynumber = rs.getString("identifynumber");
		}
		rs.close();

		return identifynumber;
	}
	
	/**
	 * 查询受益人 (InsuredFlag='9'), ordered by benefitFlag
	 * @param a_dbPool
	 * @param policyNo
	 * @return Vector
	 * @throws SQLException
	 */
	public Vector queryBenefitInsured(DbPool a_dbPool,String policyNo)
			throws SQLException, NamingException,Exception {
		Vector vResult = new Vector();
		
		// Beneficiary rows are selected with InsuredFlag fixed at '9' and sorted by benefitFlag,
		// so the Vector follows that order.
		String sql = "select * from prpcinsuredTg where policyNo='"+escapeLiteral(policyNo)+"' and InsuredFlag='9' order by benefitFlag ";

		PrpCinsuredSchema schema = null;
		ResultSet rs = a_dbPool.query(sql);
		while (rs.next()) {
			
			// Only the policy number, benefit flag, identify type, identify number and insured
			// name are copied; all other fields of each schema stay unset.
			schema = new PrpCinsuredSchema();
					schema.setPolicyNo(rs.getString("policyno"));
					schema.setBenefitFlag(rs.getString("benefitFlag"));
					schema.setIdentifyType(rs.getString("identifyType"));
					schema.setIdentifyNumber(rs.getString("identifyNumber"));
					schema.setInsuredName(rs.getString("InsuredName"));
					
			vResult.add(schema);
		}
		rs.close();
		
		return vResult;


	}
	
	/**
	 * Opens its own pool, delegates to the pool version and closes the pool in finally. Exceptions
	 * other than SQLException and NamingException also propagate after the close.
	 */
	public Vector queryBenefitInsured(String policyno) throws SQLException,
	NamingException,Exception {
		
		Vector vResult = new Vector();
		
		DbPool dbPool = new DbPool();
		String DbPool = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(DbPool);
		
		try {
			vResult = queryBenefitInsured(dbPool,policyno);
			
			} catch (SQLException mSE) {
			throw mSE;
			} catch (NamingException mNE) {
			throw mNE;
			} finally {
				if (dbPool != null) {
					dbPool.close();
			}
		}
		
		return vResult;
		}

	
}
