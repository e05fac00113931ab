/*
 * Stores and reads rows of the PrpCinsured table, using the fields inherited from
 * PrpCinsuredSchema as the row's 36 column values. Most operations come in pairs. One variant
 * takes a DbPool, runs its statement on the caller's connection and leaves transactions and
 * closing to the caller. The matching variant opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first variant, and closes the pool in a finally block. Write
 * variants wrap that call in a transaction that is committed on success and rolled back before the
 * exception is rethrown. Update, delete and single-row lookup find a row by PolicyNo together with
 * SerialNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is both the data holder and the gateway: insert and update write this object's
 * current field values, and getInfo overwrites those fields from the database.
 */
public class DBPrpCinsured extends PrpCinsuredSchema {

    public void insert(DbPool dbpool) throws Exception {
        // The column list and the 36 placeholders are matched by position to the setString calls
        // below. Adding or reordering a column means changing the list, the placeholder count and
        // the indexes together. Every value, including numeric ones such as SerialNo and
        // BenefitRate, is bound as a string.
        String strSQL = " Insert Into PrpCinsured( PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, " +
                "InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, " +
                "IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, " +
                "Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, " +
                "Mobile, Email, BenefitRate, BenefitFlag, OccupationGrade, Flag, JourneyEnd, OccupationName,FaxNumber) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, this.getPolicyNo());
        dbpool.setString(2, this.getRiskCode());
        dbpool.setString(3, this.getSerialNo());
        dbpool.setString(4, this.getLanguage());
        dbpool.setString(5, this.getInsuredType());
        dbpool.setString(6, this.getInsuredCode());
        dbpool.setString(7, this.getInsuredName());
        dbpool.setString(8, this.getInsuredAddress());
        dbpool.setString(9, this.getInsuredNature());
        dbpool.setString(10, this.getInsuredFlag());
        dbpool.setString(11, this.getInsuredIdentity());
        dbpool.setString(12, this.getRelateSerialNo());
        dbpool.setString(13, this.getIdentifyType());
        dbpool.setString(14, this.getIdentifyNumber());
        dbpool.setString(15, this.getCreditLevel());
        dbpool.setString(16, this.getPossessNature());
        dbpool.setString(17, this.getBusinessSource());
        dbpool.setString(18, this.getBusinessSort());
        dbpool.setString(19, this.getOccupationCode());
        dbpool.setString(20, this.getEducationCode());
        dbpool.setString(21, this.getBank());
        dbpool.setString(22, this.getAccountName());
        dbpool.setString(23, this.getAccount());
        dbpool.setString(24, this.getLinkerName());
        dbpool.setString(25, this.getPostAddress());
        dbpool.setString(26, this.getPostCode());
        dbpool.setString(27, this.getPhoneNumber());
        dbpool.setString(28, this.getMobile());
        dbpool.setString(29, this.getEmail());
        dbpool.setString(30, this.getBenefitRate());
        dbpool.setString(31, this.getBenefitFlag());
        dbpool.setString(32, this.getOccupationGrade());
        dbpool.setString(33, this.getFlag());
        dbpool.setString(34, this.getJourneyEnd());
        dbpool.setString(35, this.getOccupationName());
        dbpool.setString(36, this.getFaxNumber());
        // This method neither begins nor commits a transaction; the no-argument insert does that
        // around it, and other callers must manage their own.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Inserts this object in its own transaction on a newly opened pool. Rollback runs before the
     * exception is rethrown, so a failed insert leaves no partial row, and the finally block
     * closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call, and each call builds and
        // opens a new DbPool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Deletes by the key values passed in, not by this object's fields, so any instance can call
     * it. Every row matching both values is removed, and if none matches the statement affects
     * zero rows without an error.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo)
    		throws Exception {
    	String strSQL = " Delete From PrpCinsured" + " Where " + "PolicyNo = ?" + " And "
    			+ "SerialNo = ?";
    	dbpool.prepareStatement(strSQL);
    	// The running index keeps the placeholder positions in step with the call order: PolicyNo
    	// binds to 1 and SerialNo to 2.
    	int index = 1;
    	dbpool.setString(index++, policyNo);
    	dbpool.setString(index++, serialNo);
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Same pattern as insert(): begin a transaction, delegate, commit, and on failure roll back
     * and then rethrow.
     */
    public void delete(String policyNo, String serialNo) throws Exception {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		dbpool.beginTransaction();
    		this.delete(dbpool, policyNo, serialNo);
    		dbpool.commitTransaction();
    		dbpool.close();
    	} catch (Exception e) {
    		dbpool.rollbackTransaction();
    		dbpool.close();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    }
    
    /**
     * Rewrites every column of the row whose PolicyNo and SerialNo equal this object's current
     * values. The SET and WHERE clauses take the key from the same getters, so the key columns are
     * set to themselves and this method cannot move a row to a new key; changing a key takes a
     * delete followed by an insert.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCinsured Set " + "PolicyNo = ?, RiskCode = " +
                "?, SerialNo = ?, Language = ?, InsuredType = ?, InsuredCode = " +
                "?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, " +
                "InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, " +
                "IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, " +
                "PossessNature = ?, BusinessSource = ?, BusinessSort = ?, " +
                "OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName " +
                "= ?, Account = ?, LinkerName = ?, PostAddress = ?, PostCode = " +
                "?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitRate = ?, " +
                "BenefitFlag = ?, OccupationGrade = ?, Flag = ?, JourneyEnd = " +
                "?, OccupationName = ?, FaxNumber = ? Where " +
                "PolicyNo = ?" + " And " + "SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        
        // The 36 SET values take positions 1 to 36 and the two WHERE values take 37 and 38, so the
        // statement has 38 placeholders in all.
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLanguage());
        dbpool.setString(index++, this.getInsuredType());
        dbpool.setString(index++, this.getInsuredCode());
        dbpool.setString(index++, this.getInsuredName());
        dbpool.setString(index++, this.getInsuredAddress());
        dbpool.setString(index++, this.getInsuredNature());
        dbpool.setString(index++, this.getInsuredFlag());
        dbpool.setString(index++, this.getInsuredIdentity());
        dbpool.setString(index++, this.getRelateSerialNo());
        dbpool.setString(index++, this.getIdentifyType());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getCreditLevel());
        dbpool.setString(index++, this.getPossessNature());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getBusinessSort());
        dbpool.setString(index++, this.getOccupationCode());
        dbpool.setString(index++, this.getEducationCode());
        dbpool.setString(index++, this.getBank());
        dbpool.setString(index++, this.getAccountName());
        dbpool.setString(index++, this.getAccount());
        dbpool.setString(index++, this.getLinkerName());
        dbpool.setString(index++, this.getPostAddress());
        dbpool.setString(index++, this.getPostCode());
        dbpool.setString(index++, this.getPhoneNumber());
        dbpool.setString(index++, this.getMobile());
        dbpool.setString(index++, this.getEmail());
        dbpool.setString(index++, this.getBenefitRate());
        dbpool.setString(index++, this.getBenefitFlag());
        dbpool.setString(index++, this.getOccupationGrade());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getJourneyEnd());
        dbpool.setString(index++, this.getOccupationName());
        dbpool.setString(index++, this.getFaxNumber());

        // These bind the WHERE clause; PolicyNo and SerialNo are bound a second time because the
        // statement uses them twice.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Runs update(DbPool) in its own transaction, with the same commit, rollback and close pattern
     * as insert().
     */
    public void update() throws Exception {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		dbpool.beginTransaction();
    		this.update(dbpool);
    		dbpool.commitTransaction();
    		dbpool.close();
    	} catch (Exception e) {
    		dbpool.rollbackTransaction();
    		dbpool.close();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    }
    
    /**
     * Loads the row for the given key into this object's fields and returns 0 if a row was found
     * or 100 if none was. When nothing is found the fields keep their earlier values. If the key
     * matches several rows, only the first returned row is read.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo)
    		throws Exception {
    	int intResult = 0;
    	String strSQL = " Select * From PrpCinsured"
    			+ " Where PolicyNo = ? And SerialNo = ? ";
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(1, policyNo);
    	dbpool.setString(2, serialNo);

    	ResultSet resultSet = dbpool.executePreparedQuery();
 
    	if (resultSet.next()) {
    		this.setPolicyNo(resultSet.getString("policyNo"));
    		this.setRiskCode(resultSet.getString("riskCode"));
    		// getInt returns 0 for an SQL NULL, so a NULL SerialNo becomes the string "0" and a
    		// stored 5 becomes "5"; RelateSerialNo below is converted the same way.
    		this.setSerialNo(resultSet.getInt("serialNo") + "");
    		this.setLanguage(resultSet.getString("language"));
    		this.setInsuredType(resultSet.getString("insuredType"));
    		this.setInsuredCode(resultSet.getString("insuredCode"));
    		this.setInsuredName(resultSet.getString("insuredName"));
    		this.setInsuredAddress(resultSet.getString("insuredAddress"));
    		this.setInsuredNature(resultSet.getString("insuredNature"));
    		this.setInsuredFlag(resultSet.getString("insuredFlag"));
    		this.setInsuredIdentity(resultSet.getString("insuredIdentity"));
    		this.setRelateSerialNo(resultSet.getInt("relateSerialNo") + "");
    		this.setIdentifyType(resultSet.getString("identifyType"));
    		this.setIdentifyNumber(resultSet.getString("identifyNumber"));
    		this.setCreditLevel(resultSet.getString("creditLevel"));
    		this.setPossessNature(resultSet.getString("possessNature"));
    		this.setBusinessSource(resultSet.getString("businessSource"));
    		this.setBusinessSort(resultSet.getString("businessSort"));
    		this.setOccupationCode(resultSet.getString("occupationCode"));
    		this.setEducationCode(resultSet.getString("educationCode"));
    		this.setBank(resultSet.getString("bank"));
    		this.setAccountName(resultSet.getString("accountName"));
    		this.setAccount(resultSet.getString("account"));
    		this.setLinkerName(resultSet.getString("linkerName"));
    		this.setPostAddress(resultSet.getString("postAddress"));
    		this.setPostCode(resultSet.getString("postCode"));
    		this.setPhoneNumber(resultSet.getString("phoneNumber"));
    		this.setMobile(resultSet.getString("mobile"));
    		this.setEmail(resultSet.getString("email"));
    		// getDouble plus string concatenation gives Java's double text form: a stored 1.5
    		// becomes "1.5", a whole 2 becomes "2.0", and NULL becomes "0.0".
    		this.setBenefitRate(resultSet.getDouble("benefitRate") + "");
    		this.setBenefitFlag(resultSet.getString("benefitFlag"));
    		this.setOccupationGrade(resultSet.getString("occupationGrade"));
    		this.setFlag(resultSet.getString("flag"));
    		this.setJourneyEnd(resultSet.getString("journeyEnd"));
    		this.setOccupationName(resultSet.getString("occupationName"));
    		this.setFaxNumber(resultSet.getString("FaxNumber"));
    		intResult = 0;
    	} else {
    		intResult = 100;
    	}
    	// Both the result set and the statement are closed here because the caller keeps the pool
    	// open for further statements.
    	resultSet.close();
    	dbpool.closePreparedStatement();
    	return intResult;
    }
    
    /**
     * Reads on its own pool without a transaction and returns getInfo's code unchanged (0 found,
     * 100 not found). The pool is closed whether or not the lookup throws.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
    	int intResult = 0;
    	DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    	dbpool.open(strDataSource);
    	try {
    		intResult = this.getInfo(dbpool, policyNo, serialNo);
    		dbpool.close();
    	} catch (Exception e) {
    		dbpool.close();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    	return intResult;
    }
    
    public void open(String strSQL) {
    	
    }
    public void fetch(int index) {
    	
    }
    
    public void close() {
	
    }

    /**
     * Counts rows matching a condition. strWhere is appended as-is after WHERE and must be a
     * complete SQL condition: for example "PolicyNo = 'P1'" produces SELECT COUNT(*) FROM
     * PrpCinsured WHERE PolicyNo = 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
    	int intCount = 0;
    	String strSQL = new StringBuilder(
    			" SELECT COUNT(*) FROM PrpCinsured WHERE ")
    			.append(strWhere).toString();
    	ResultSet resultSet = dbpool.query(strSQL);
    	// COUNT(*) returns a single row, so the count is read from column 1; intCount stays 0 only
    	// if no row comes back.
    	if (resultSet.next()) {
    		intCount = resultSet.getInt(1);
    		resultSet.close();
    	}
    	return intCount;
    }

    /**
     * Opens its own pool for a single count, without a transaction, and closes it in finally.
     */
    public int getCount(String strWhere) throws Exception {
    	int intCount = 0;
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		intCount = this.getCount(dbpool, strWhere);
    		dbpool.close();
    	} catch (Exception e) {
    		dbpool.close();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    	return intCount;
    }  
    
    /**
     * Runs a complete caller-built query on a private pool and returns its rows as
     * PrpCinsuredSchema objects. SQLException and NamingException are caught and rethrown; any
     * other exception still passes through the finally block, so the pool is closed on every path.
     */
    public Vector findByConditions(String strSQL) throws Exception,
    		SQLException, NamingException {
    	Vector vector = new Vector();
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		vector = this.findByConditions(dbpool, strSQL);
    		dbpool.close();
    	} catch (SQLException e) {
    		dbpool.close();
    		throw e;
    	} catch (NamingException e) {
    		dbpool.close();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    	return vector;
    }
    
    /**
     * Runs strSQL unchanged on the caller's pool and maps each row to a new PrpCinsuredSchema, not
     * to this object. Columns are read by name, so the query must return every mapped column, as a
     * Select * on PrpCinsured does. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
    		throws SQLException, NamingException {
    	Vector vector = new Vector();
    	PrpCinsuredSchema prpCinsuredSchema = null;
    	ResultSet resultSet = dbpool.query(strSQL);
    	while (resultSet.next()) {
    		prpCinsuredSchema = new PrpCinsuredSchema();
    		prpCinsuredSchema.setPolicyNo(resultSet.getString("policyNo"));
    		prpCinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
    		// As in getInfo, integer and double columns are turned into strings, so a NULL
    		// SerialNo appears as "0" and a NULL BenefitRate as "0.0".
    		prpCinsuredSchema.setSerialNo(resultSet.getInt("serialNo") + "");
    		prpCinsuredSchema.setLanguage(resultSet.getString("language"));
    		prpCinsuredSchema.setInsuredType(resultSet.getString("insuredType"));
    		prpCinsuredSchema.setInsuredCode(resultSet.getString("insuredCode"));
    		prpCinsuredSchema.setInsuredName(resultSet.getString("insuredName"));
    		prpCinsuredSchema.setInsuredAddress(resultSet
    				.getString("insuredAddress"));
    		prpCinsuredSchema.setInsuredNature(resultSet
    				.getString("insuredNature"));
    		prpCinsuredSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
    		prpCinsuredSchema.setInsuredIdentity(resultSet
    				.getString("insuredIdentity"));
    		prpCinsuredSchema.setRelateSerialNo(resultSet
    				.getInt("relateSerialNo") + "");
    		prpCinsuredSchema.setIdentifyType(resultSet
    				.getString("identifyType"));
    		prpCinsuredSchema.setIdentifyNumber(resultSet
    				.getString("identifyNumber"));
    		prpCinsuredSchema.setCreditLevel(resultSet
    				.getString("creditLevel"));
    		prpCinsuredSchema.setPossessNature(resultSet
    				.getString("possessNature"));
    		prpCinsuredSchema.setBusinessSource(resultSet
    				.getString("businessSource"));
    		prpCinsuredSchema.setBusinessSort(resultSet
    				.getString("businessSort"));
    		prpCinsuredSchema.setOccupationCode(resultSet
    				.getString("occupationCode"));
    		prpCinsuredSchema
    		.setEducationCode(resultSet.getString("educationCode"));
    		prpCinsuredSchema.setBank(resultSet.getString("bank"));
    		prpCinsuredSchema
    		.setAccountName(resultSet.getString("accountName"));
    		prpCinsuredSchema.setAccount(resultSet.getString("account"));
    		prpCinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
    		prpCinsuredSchema.setPostAddress(resultSet.getString("postAddress"));
    		prpCinsuredSchema.setPostCode(resultSet.getString("postCode"));
    		prpCinsuredSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
    		prpCinsuredSchema.setMobile(resultSet.getString("mobile"));
    		prpCinsuredSchema.setEmail(resultSet.getString("email"));
    		prpCinsuredSchema.setBenefitRate(resultSet
    				.getDouble("benefitRate") + "");
    		prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
    		prpCinsuredSchema.setOccupationGrade(resultSet
    				.getString("occupationGrade"));
    		prpCinsuredSchema.setFlag(resultSet.getString("flag"));
    		prpCinsuredSchema.setJourneyEnd(resultSet.getString("journeyEnd"));
    		prpCinsuredSchema.setOccupationName(resultSet
    				.getString("occupationName"));
    		prpCinsuredSchema.setFaxNumber(resultSet.getString("FaxNumber"));
    		vector.add(prpCinsuredSchema);
    	}
    	resultSet.close();
    	return vector;    	
    }
 
    /**
     * Returns the highest SerialNo stored for the policy, using a private pool and no transaction.
     * With SerialNos 1, 2 and 4 the result is 4, not a count of 3. If the policy has no rows, MAX
     * yields NULL and getInt turns it into 0.
     */
    public int getMaxSerialNo(String strPolicyNo) throws Exception,
    		SQLException {
    	int intMaxSerialNo = 0;
    	String strSQL = " SELECT MAX(SerialNo) FROM PrpCinsured WHERE PolicyNo = ?";
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		dbpool.prepareStatement(strSQL);
    		dbpool.setString(1, strPolicyNo);
    		ResultSet resultSet = dbpool.executePreparedQuery();
    		// MAX without GROUP BY always returns exactly one row, so this branch is taken even
    		// when the policy has no rows.
    		if (resultSet.next()) {
    			intMaxSerialNo = resultSet.getInt(1);
    			resultSet.close();
    		}
    		dbpool.closePreparedStatement();
    	} catch (SQLException e) {
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    	return intMaxSerialNo;    	
    }
    
    public static void main(String[] args) {
    	
    }
    
    /**
     * 根据被保险人证件号码查询相关保单号
     */
    public Vector queryByIdentifyNumber(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Maps each row of the caller's query to a schema object that carries only PolicyNo; this
        // method sets no other field. The query must return a column named policyno, and which
        // identity number is searched for is decided entirely by the SQL the caller passes in.
        Vector vector = new Vector();
        PrpCinsuredSchema prpCinsuredSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // Each row adds one object and duplicates are kept, so a policy matched by two rows
        // appears twice unless the query removes duplicates.
        while (resultSet.next()) {
            prpCinsuredSchema = new PrpCinsuredSchema();
            prpCinsuredSchema.setPolicyNo(resultSet.getString("policyno"));
            vector.add(prpCinsuredSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Loads all insured records of the given policy.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
            throws Exception {
        // Unlike findByConditions, this binds the policy number as a parameter and closes the
        // statement after the result set. The query has no ORDER BY, so rows come back in whatever
        // order the database returns them.
        Vector vector = new Vector();
        PrpCinsuredSchema prpCinsuredSchema = null;
        String strSQL = " Select * From PrpCinsured"
                + " Where "
                + "PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            prpCinsuredSchema = new PrpCinsuredSchema();
            prpCinsuredSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
            // The field mapping and the numeric-to-string conversion match findByConditions, so
            // for example a NULL RelateSerialNo becomes "0" and a NULL BenefitRate becomes "0.0".
            prpCinsuredSchema.setSerialNo(resultSet.getInt("serialNo") + "");
            prpCinsuredSchema.setLanguage(resultSet.getString("language"));
            prpCinsuredSchema.setInsuredType(resultSet.getString("insuredType"));
            prpCinsuredSchema.setInsuredCode(resultSet.getString("insuredCode"));
            prpCinsuredSchema.setInsuredName(resultSet.getString("insuredName"));
            prpCinsuredSchema.setInsuredAddress(resultSet
                    .getString("insuredAddress"));
            prpCinsuredSchema.setInsuredNature(resultSet
                    .getString("insuredNature"));
            prpCinsuredSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
            prpCinsuredSchema.setInsuredIdentity(resultSet
                    .getString("insuredIdentity"));
            prpCinsuredSchema.setRelateSerialNo(resultSet
                    .getInt("relateSerialNo") + "");
            prpCinsuredSchema.setIdentifyType(resultSet
                    .getString("identifyType"));
            prpCinsuredSchema.setIdentifyNumber(resultSet
                    .getString("identifyNumber"));
            prpCinsuredSchema.setCreditLevel(resultSet
                    .getString("creditLevel"));
            prpCinsuredSchema.setPossessNature(resultSet
                    .getString("possessNature"));
            prpCinsuredSchema.setBusinessSource(resultSet
                    .getString("businessSource"));
            prpCinsuredSchema.setBusinessSort(resultSet
                    .getString("businessSort"));
            prpCinsuredSchema.setOccupationCode(resultSet
                    .getString("occupationCode"));
            prpCinsuredSchema
                    .setEducationCode(resultSet.getString("educationCode"));
            prpCinsuredSchema.setBank(resultSet.getString("bank"));
            prpCinsuredSchema
                    .setAccountName(resultSet.getString("accountName"));
            prpCinsuredSchema.setAccount(resultSet.getString("account"));
            prpCinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
            prpCinsuredSchema.setPostAddress(resultSet.getString("postAddress"));
            prpCinsuredSchema.setPostCode(resultSet.getString("postCode"));
            prpCinsuredSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
            prpCinsuredSchema.setMobile(resultSet.getString("mobile"));
            prpCinsuredSchema.setEmail(resultSet.getString("email"));
            prpCinsuredSchema.setBenefitRate(resultSet
                    .getDouble("benefitRate") + "");
            prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
            prpCinsuredSchema.setOccupationGrade(resultSet
                    .getString("occupationGrade"));
            prpCinsuredSchema.setFlag(resultSet.getString("flag"));
            prpCinsuredSchema.setJourneyEnd(resultSet.getString("journeyEnd"));
            prpCinsuredSchema.setOccupationName(resultSet
                    .getString("occupationName"));
            prpCinsuredSchema.setFaxNumber(resultSet.getString("FaxNumber"));
            vector.add(prpCinsuredSchema);
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }

}
