/*
 * Stores and reads insured-party rows of the PrpCPinsured table, using the object's own inherited
 * PrpCPinsuredSchema fields as the row's values. Each operation has two forms. One takes a
 * caller's DbPool and runs its statement inside whatever transaction that caller holds. The other
 * opens a pool on the data source named by the DDCCDATASOURCE property, delegates to the first
 * form, and closes the pool. The write wrappers begin a transaction, commit on success, and roll
 * back and rethrow on any exception. Insert and update bind values as statement parameters; delete
 * and getInfo build literal SQL with quotes doubled; getCount and findByConditions run
 * caller-supplied SQL text unchanged.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object itself is the row: insert and update read its current field values, and getInfo
 * overwrites them with the stored ones, so one instance can load, change and save a record.
 */
public class DBPrpCPinsured extends PrpCPinsuredSchema {
    /**
     * Writes one row from this object's fields within the caller's pool and transaction. It
     * neither commits nor closes the pool, so the caller decides whether the insert is kept.
     */
    public void insert(DbPool dbpool) throws Exception {
        Str.replace(this.getInsuredName(), "'", "''");
        Str.replace(this.getInsuredAddress(), "'", "''");
        Str.replace(this.getPostAddress(), "'", "''");

        // Lists 52 columns, and the 52 setter calls below bind them positionally. Adding or moving
        // a column means changing the list, the placeholders and the setter order together.
        String strSQL = " Insert Into PrpCPinsured( PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitRate, BenefitFlag, OccupationGrade, Iscareclaim, Cashfocus, Validperiod3, Jobtitle, Nationality, Businesscode, Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod, Othercodeno, Othercodevalidperiod, sex, RiskLevel, CustomerSequenceNo, Flag,  Residence,  Management,  Occupation, Applyrealation,IHGCode ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameters count from 1. Each index++ binds at the current position and then
        // advances, so PolicyNo lands at 1, SerialNo at 3 and IHGCode at 52.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // SerialNo and RelateSerialNo go through setLong, BenefitRate through setDouble, and the
        // rest as strings. This matches the numeric reads that getInfo and findByConditions do on
        // these columns.
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLanguage());
        dbpool.setString(index++, this.getInsuredType());
        dbpool.setString(index++, this.getInsuredCode());
        dbpool.setString(index++, this.getInsuredName());
        dbpool.setString(index++, this.getInsuredAddress());
        dbpool.setString(index++, this.getInsuredNature());
        dbpool.setString(index++, this.getInsuredFlag());
        dbpool.setString(index++, this.getInsuredIdentity());
        dbpool.setLong(index++, this.getRelateSerialNo());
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
        dbpool.setDouble(index++, this.getBenefitRate());
        dbpool.setString(index++, this.getBenefitFlag());
        dbpool.setString(index++, this.getOccupationGrade());
        dbpool.setString(index++, this.getIscareclaim());
        dbpool.setString(index++, this.getCashfocus());
        dbpool.setString(index++, this.getValidperiod3());
        dbpool.setString(index++, this.getJobtitle());
        dbpool.setString(index++, this.getNationality());
        dbpool.setString(index++, this.getBusinesscode());
        dbpool.setString(index++, this.getRevenueregistno());
        // Businessvalidperiod is bound as a date-time value exactly as held; update right-trims it
        // first.
        dbpool.setDateTime(index++, this.getBusinessvalidperiod());
        dbpool.setString(index++, this.getRevenueregistvalidperiod());
        dbpool.setString(index++, this.getOthercodeno());
        dbpool.setString(index++, this.getOthercodevalidperiod());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getRiskLevel());
        dbpool.setString(index++, this.getCustomerSequenceNo());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getResidence());
        dbpool.setString(index++, this.getManagement());
        dbpool.setString(index++, this.getOccupation());
        dbpool.setString(index++, this.getApplyrealation());
        dbpool.setString(index++, this.getIHGCode());
        
        // Only the prepared statement is closed afterwards; the pool stays open so the caller can
        // run further statements in the same transaction.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert: owns its own pool and transaction, so the row is either committed alone
     * or rolled back.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source is looked up by the DDCCDATASOURCE property name, shared by every
        // wrapper here.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Any failure from insert or commit rolls back first, then rethrows the same exception
            // so the caller still sees the cause.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block closes the pool on both the success and failure paths.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose PolicyNo and SerialNo equal the given text, within the caller's
     * transaction. Both keys are embedded as quoted literals, so SerialNo is compared as text,
     * e.g. policyNo O'Hara and serialNo 2 give PolicyNo = 'O''Hara' And SerialNo = '2'.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo)
            throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpCPinsured Where PolicyNo = '").append(escapeQuote(policyNo)).append("'").append(" And SerialNo = ").append(
                "'").append(escapeQuote(serialNo)).append("'").toString();

        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete with its own pool and transaction, following the same begin, commit or
     * roll back, close sequence as insert().
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, serialNo);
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
     * Rewrites one row from this object's fields within the caller's transaction. Residence,
     * Management, Occupation and Applyrealation are not in the Set list, so their stored values
     * are left as they are.
     */
    public void update(DbPool dbpool) throws Exception {
        Str.replace(this.getInsuredName(), "'", "''");
        Str.replace(this.getInsuredAddress(), "'", "''");
        Str.replace(this.getPostAddress(), "'", "''");

        // The Set list binds 48 values and the Where clause two more, 50 in all. The last two
        // reuse the object's own PolicyNo and SerialNo, so the row matched is the one whose keys
        // the object already holds, and those key columns are rewritten with the same values.
        String strSQL = " Update PrpCPinsured Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, Language = ?, InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?, Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitRate = ?, BenefitFlag = ?, OccupationGrade = ?"
                + ", Iscareclaim  = ?, Cashfocus  = ?, Validperiod3  = ?, Jobtitle  = ?, Nationality  = ?, Businesscode  = ?, Revenueregistno  = ?, Businessvalidperiod  = ?, Revenueregistvalidperiod  = ?, Othercodeno  = ?, Othercodevalidperiod  = ?, Sex  = ?, RiskLevel = ?, CustomerSequenceNo = ?, Flag = ?"+
                ",  IHGCode = ? Where PolicyNo = ? And SerialNo = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLanguage());
        dbpool.setString(index++, this.getInsuredType());
        dbpool.setString(index++, this.getInsuredCode());
        dbpool.setString(index++, this.getInsuredName());
        dbpool.setString(index++, this.getInsuredAddress());
        dbpool.setString(index++, this.getInsuredNature());
        dbpool.setString(index++, this.getInsuredFlag());
        dbpool.setString(index++, this.getInsuredIdentity());
        dbpool.setLong(index++, this.getRelateSerialNo());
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
        dbpool.setDouble(index++, this.getBenefitRate());
        dbpool.setString(index++, this.getBenefitFlag());
        dbpool.setString(index++, this.getOccupationGrade());
        dbpool.setString(index++, this.getIscareclaim());
        dbpool.setString(index++, this.getCashfocus());
        dbpool.setString(index++, this.getValidperiod3());
        dbpool.setString(index++, this.getJobtitle());
        dbpool.setString(index++, this.getNationality());
        dbpool.setString(index++, this.getBusinesscode());
        dbpool.setString(index++, this.getRevenueregistno());
        // Businessvalidperiod goes through Str.rightTrim before being bound as a date-time,
        // whereas insert binds it unchanged.
        dbpool.setDateTime(index++, Str.rightTrim(this.getBusinessvalidperiod()));
        dbpool.setString(index++, this.getRevenueregistvalidperiod());
        dbpool.setString(index++, this.getOthercodeno());
        dbpool.setString(index++, this.getOthercodevalidperiod());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getRiskLevel());
        dbpool.setString(index++, this.getCustomerSequenceNo());
        dbpool.setString(index++, this.getFlag());
        // IHGCode follows Flag directly at position 48, matching the Set list, which has no
        // Residence to Applyrealation columns.
        dbpool.setString(index++, this.getIHGCode());
        // Positions 49 and 50 fill the Where clause.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone update with its own pool and transaction, committing or rolling back as one unit.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * Loads the row matching PolicyNo and SerialNo into this object and returns 0, or returns 100
     * with the fields untouched when no row matches. If several rows match, only the first one
     * read is used.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo)
            throws Exception {
        int intResult = 0;

        // Keys are embedded as quoted literals through escapeQuote, the same way delete builds its
        // condition.
        String strSQL = new StringBuilder(" Select * From PrpCPinsured Where PolicyNo = '").append(escapeQuote(policyNo)).append("'").append(" And SerialNo = ").append(
                "'").append(escapeQuote(serialNo)).append("'").toString();

        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {

            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // The numeric serialNo is read as an int and stored as its decimal text, e.g. 7
            // becomes "7". A SQL NULL reads as 0 and so becomes "0".
            setSerialNo((new StringBuilder()).append(rs.getInt("serialNo")).toString());
            setLanguage(rs.getString("language"));
            setInsuredType(rs.getString("insuredType"));
            setInsuredCode(rs.getString("insuredCode"));
            setInsuredName(rs.getString("insuredName"));
            setInsuredAddress(rs.getString("insuredAddress"));
            setInsuredNature(rs.getString("insuredNature"));
            setInsuredFlag(rs.getString("insuredFlag"));
            setInsuredIdentity(rs.getString("insuredIdentity"));
            setRelateSerialNo( (new StringBuilder()).append(rs.getInt("relateSerialNo")).toString());
            setIdentifyType(rs.getString("identifyType"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setCreditLevel(rs.getString("creditLevel"));
            setPossessNature(rs.getString("possessNature"));
            setBusinessSource(rs.getString("businessSource"));
            setBusinessSort(rs.getString("businessSort"));
            setOccupationCode(rs.getString("occupationCode"));
            setEducationCode(rs.getString("educationCode"));
            setBank(rs.getString("bank"));
            setAccountName(rs.getString("accountName"));
            setAccount(rs.getString("account"));
            setLinkerName(rs.getString("linkerName"));
            setPostAddress(rs.getString("postAddress"));
            setPostCode(rs.getString("postCode"));
            setPhoneNumber(rs.getString("phoneNumber"));
            setMobile(rs.getString("mobile"));
            setEmail(rs.getString("email"));
            // The rate is read as a double and stored as Java's text form, e.g. 0.25 becomes
            // "0.25" and 1 becomes "1.0".
            setBenefitRate( (new StringBuilder()).append(rs.getDouble("benefitRate")).toString());
            setBenefitFlag(rs.getString("benefitFlag"));
            setOccupationGrade(rs.getString("occupationGrade"));

            setRiskLevel(rs.getString("riskLevel"));
            setFlag(rs.getString("flag"));
            setIscareclaim(rs.getString("Iscareclaim"));
            setCashfocus(rs.getString("Cashfocus"));
            setValidperiod3(rs.getString("Validperiod3"));
            setJobtitle(rs.getString("Jobtitle"));
            setNationality(rs.getString("Nationality"));
            setBusinesscode(rs.getString("Businesscode"));
            setRevenueregistno(rs.getString("Revenueregistno"));
            // The date is appended through StringBuilder, so a stored date gives its yyyy-mm-dd
            // text and a NULL column gives the text "null".
            setBusinessvalidperiod((new StringBuilder()).append(rs.getDate("Businessvalidperiod")).toString());
            setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
            setOthercodeno(rs.getString("Othercodeno"));
            setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
            setSex(rs.getString("Sex"));
            setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
            // Residence, Management, Occupation and Applyrealation are not read here, so those
            // fields keep whatever the object held before the call.
            setIHGCode(rs.getString("IHGCode"));
            
            intResult = 0;
        } else {
            // 100 is the not-found result code; callers test for it rather than for an exception.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only lookup: opens its own pool without a transaction, delegates to getInfo(dbpool,
     * ...), and passes its 0 or 100 result through.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, serialNo);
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
    };

    public void fetch(int index) {
    };

    public void close() {
    };

    /**
     * Counts rows matching a caller-written condition. strWhere is appended after WHERE as is, so
     * it must be valid SQL for this table. The SQL actually run is whatever
     * SqlUtils.getWherePartForGetCount returns for that text.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCPinsured WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // A COUNT query yields one row; if none comes back the method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Standalone count that opens and closes its own pool, with no transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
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
     * Runs a caller-written full query on its own pool and returns the mapped rows. SQLException
     * and NamingException are caught and rethrown after closing; any other exception still passes
     * through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps every row of a caller-written query, in result order, to a new plain PrpCPinsuredSchema
     * and returns them in a Vector. An empty result gives an empty Vector. The query must return
     * every column read below by name, since getString and the other getters look each one up by
     * label.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCPinsuredSchema prpCinsuredSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            prpCinsuredSchema = new PrpCPinsuredSchema();
            prpCinsuredSchema.setPolicyNo(rs.getString("policyNo"));
            prpCinsuredSchema.setRiskCode(rs.getString("riskCode"));
            // SerialNo and RelateSerialNo are converted as in getInfo, e.g. 12 becomes "12" and
            // NULL becomes "0".
            prpCinsuredSchema.setSerialNo((new StringBuilder()).append(
                    rs.getInt("serialNo")).toString());
            prpCinsuredSchema.setLanguage(rs.getString("language"));
            prpCinsuredSchema.setInsuredType(rs.getString("insuredType"));
            prpCinsuredSchema.setInsuredCode(rs.getString("insuredCode"));
            prpCinsuredSchema.setInsuredName(rs.getString("insuredName"));
            prpCinsuredSchema.setInsuredAddress(rs.getString("insuredAddress"));
            prpCinsuredSchema.setInsuredNature(rs.getString("insuredNature"));
            prpCinsuredSchema.setInsuredFlag(rs.getString("insuredFlag"));
            prpCinsuredSchema
                    .setInsuredIdentity(rs.getString("insuredIdentity"));
            prpCinsuredSchema.setRelateSerialNo((new StringBuilder()).append(
                    rs.getInt("relateSerialNo")).toString());
            prpCinsuredSchema.setIdentifyType(rs.getString("identifyType"));
            prpCinsuredSchema.setIdentifyNumber(rs.getString("identifyNumber"));
            prpCinsuredSchema.setCreditLevel(rs.getString("creditLevel"));
            prpCinsuredSchema.setPossessNature(rs.getString("possessNature"));
            prpCinsuredSchema.setBusinessSource(rs.getString("businessSource"));
            prpCinsuredSchema.setBusinessSort(rs.getString("businessSort"));
            prpCinsuredSchema.setOccupationCode(rs.getString("occupationCode"));
            prpCinsuredSchema.setEducationCode(rs.getString("educationCode"));
            prpCinsuredSchema.setBank(rs.getString("bank"));
            prpCinsuredSchema.setAccountName(rs.getString("accountName"));
            prpCinsuredSchema.setAccount(rs.getString("account"));
            prpCinsuredSchema.setLinkerName(rs.getString("linkerName"));
            prpCinsuredSchema.setPostAddress(rs.getString("postAddress"));
            prpCinsuredSchema.setPostCode(rs.getString("postCode"));
            prpCinsuredSchema.setPhoneNumber(rs.getString("phoneNumber"));
            prpCinsuredSchema.setMobile(rs.getString("mobile"));
            prpCinsuredSchema.setEmail(rs.getString("email"));
            prpCinsuredSchema.setBenefitRate((new StringBuilder()).append(
                    rs.getDouble("benefitRate")).toString());
            prpCinsuredSchema.setBenefitFlag(rs.getString("benefitFlag"));
            prpCinsuredSchema.setOccupationGrade(rs.getString("occupationGrade"));
            prpCinsuredSchema.setRiskLevel(rs.getString("riskLevel"));
            prpCinsuredSchema.setFlag(rs.getString("flag"));
            
            prpCinsuredSchema.setIscareclaim(rs.getString("Iscareclaim"));
            prpCinsuredSchema.setCashfocus(rs.getString("Cashfocus"));
            prpCinsuredSchema.setValidperiod3(rs.getString("Validperiod3"));
            prpCinsuredSchema.setJobtitle(rs.getString("Jobtitle"));
            prpCinsuredSchema.setNationality(rs.getString("Nationality"));
            prpCinsuredSchema.setBusinesscode(rs.getString("Businesscode"));
            prpCinsuredSchema.setRevenueregistno(rs.getString("Revenueregistno"));
            // Same date-to-text conversion as in getInfo: a NULL date becomes the text "null".
            prpCinsuredSchema.setBusinessvalidperiod((new StringBuilder()).append(rs.getDate("Businessvalidperiod")).toString());
            prpCinsuredSchema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
            prpCinsuredSchema.setOthercodeno(rs.getString("Othercodeno"));
            prpCinsuredSchema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
            prpCinsuredSchema.setSex(rs.getString("Sex"));
            prpCinsuredSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
            
            // Unlike getInfo, this mapping also reads Residence, Management, Occupation and
            // Applyrealation, so those columns must be present in the query's result.
            prpCinsuredSchema.setResidence(rs.getString("Residence"));
            prpCinsuredSchema.setManagement(rs.getString("management"));
            prpCinsuredSchema.setOccupation(rs.getString("occupation"));
            prpCinsuredSchema.setApplyrealation(rs.getString("Applyrealation"));
            prpCinsuredSchema.setIHGCode(rs.getString("IHGCode"));
            vector.add(prpCinsuredSchema);
        }
        rs.close();
        return vector;
    }

    // Doubles single quotes so a value cannot break out of a quoted SQL literal
    private static String escapeQuote(String value) {
        // E.g. O'Hara becomes O''Hara. A null stays null, and StringBuilder then appends it as the
        // text null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
