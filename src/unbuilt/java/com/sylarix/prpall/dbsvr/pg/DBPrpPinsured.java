/*
 * Maps one row of the PrpPinsured table to and from the inherited schema bean, covering insert,
 * update, delete, single-row load, count and multi-row search. Each operation comes in two forms.
 * One form takes a caller-owned DbPool and only runs SQL on it. The other opens its own DbPool on
 * the DDCCDATASOURCE data source, delegates to the first form, and closes the pool in a finally
 * block. Writing overloads also wrap the call in a transaction and roll it back on any exception.
 * Insert and update bind values with prepared statements, while delete, getInfo and getCount build
 * literal SQL strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field values live in the inherited PrpPinsuredSchema getters and setters, so an instance is
 * filled before a write and filled by getInfo after a read.
 */
public class DBPrpPinsured extends PrpPinsuredSchema {

    public DBPrpPinsured() {
    }

    // Doubles single quotes so a value can sit inside a SQL string literal
    private static String escapeQuote(String value) {
        // For example O'Brien becomes O''Brien; a null argument comes back as null, which string
        // concatenation then writes into the SQL as the word null.
        return value == null ? null : Str.replace(value, "'", "''");
    }

    /**
     * Writes the current field values as one new row on the given pool without opening, committing
     * or closing anything, so the caller controls the transaction and connection.
     */
    public void insert(DbPool DbPool)
            throws Exception {
         // These three values are read into locals once and bound further down in the same
         // positions their columns hold in the list.
         String insuredName = this.getInsuredName();
        String insuredAddress = this.getInsuredAddress();
        String postAddress = this.getPostAddress();
        String strSQL = " Insert Into PrpPinsured( EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, Iscareclaim, Cashfocus, Validperiod3, Jobtitle, Nationality, Businesscode, Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod, Othercodeno, Othercodevalidperiod, sex, RiskLevel, CustomerSequenceNo, Flag, "
                + " Residence, "
                + " Management, "
                + " Occupation, "
                + " Applyrealation," 
                + " IHGCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Parameter index shared by every bind call; each call consumes the next position, so the
        // order of the set calls must match the column list exactly, and a new column has to go
        // into both lists at the same place.
        int i = 1;
        DbPool.prepareStatement(strSQL);
        DbPool.setString(i++, this.getEndorseNo());
        DbPool.setString(i++, this.getPolicyNo());
        DbPool.setString(i++, this.getRiskCode());
        // SerialNo is bound as a long, so the value held in the bean must be numeric for this bind
        // to succeed.
        DbPool.setLong(i++, this.getSerialNo());
        DbPool.setString(i++, this.getLanguage());
        DbPool.setString(i++, this.getInsuredType());
        DbPool.setString(i++, this.getInsuredCode());

        DbPool.setString(i++, insuredName);

        DbPool.setString(i++, insuredAddress);

        DbPool.setString(i++, this.getInsuredNature());
        DbPool.setString(i++, this.getInsuredFlag());
        DbPool.setString(i++, this.getInsuredIdentity());
        DbPool.setLong(i++, this.getRelateSerialNo());
        DbPool.setString(i++, this.getIdentifyType());
        DbPool.setString(i++, this.getIdentifyNumber());
        DbPool.setString(i++, this.getCreditLevel());
        DbPool.setString(i++, this.getPossessNature());
        DbPool.setString(i++, this.getBusinessSource());
        DbPool.setString(i++, this.getBusinessSort());
        DbPool.setString(i++, this.getOccupationCode());
        DbPool.setString(i++, this.getEducationCode());
        DbPool.setString(i++, this.getBank());
        DbPool.setString(i++, this.getAccountName());
        DbPool.setString(i++, this.getAccount());
        DbPool.setString(i++, this.getLinkerName());

        DbPool.setString(i++, postAddress);
        DbPool.setString(i++, this.getPostCode());
        DbPool.setString(i++, this.getPhoneNumber());
        DbPool.setString(i++, this.getMobile());
        DbPool.setString(i++, this.getEmail());
        DbPool.setString(i++, this.getBenefitFlag());
        // BenefitRate is the only column bound as a double.
        DbPool.setDouble(i++, this.getBenefitRate());
        DbPool.setString(i++, this.getOccupationGrade());
        DbPool.setString(i++, this.getIscareclaim());
        DbPool.setString(i++, this.getCashfocus());
        DbPool.setString(i++, this.getValidperiod3());
        DbPool.setString(i++, this.getJobtitle());
        DbPool.setString(i++, this.getNationality());
        DbPool.setString(i++, this.getBusinesscode());
        DbPool.setString(i++, this.getRevenueregistno());
        // The business licence validity value is right-trimmed before being bound as a date-time,
        // so trailing blanks from fixed-width input do not reach the date conversion.
        DbPool.setDateTime(i++,Str.rightTrim(this.getBusinessvalidperiod()));

        DbPool.setString(i++, this.getRevenueregistvalidperiod());
        DbPool.setString(i++, this.getOthercodeno());
        DbPool.setString(i++, this.getOthercodevalidperiod());
        DbPool.setString(i++, this.getSex());
        DbPool.setString(i++, this.getRiskLevel());
        
        // Values from here to IHGCode follow the final five column names appended to the INSERT
        // text, in the same order.
        DbPool.setString(i++, this.getCustomerSequenceNo()); //投保人客户序号
        DbPool.setString(i++, this.getFlag());
        DbPool.setString(i++, this.getResidence());
        DbPool.setString(i++, this.getManagement());
        DbPool.setString(i++, this.getOccupation());
        DbPool.setString(i++, this.getApplyrealation()); 
        DbPool.setString(i++, this.getIHGCode());
        // The statement is executed first and closed afterwards, so a failing update leaves the
        // statement open and the exception passes to the caller.
        DbPool.executePreparedUpdate();
        DbPool.closePreparedStatement();
    }

    /**
     * Stand-alone insert that owns its connection: begins a transaction, inserts, and commits; any
     * exception triggers a rollback and is rethrown unchanged to the caller.
     */
    public void insert()
            throws Exception {
        DbPool DbPool;
        DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbPool.beginTransaction();
            this.insert(DbPool);
            DbPool.commitTransaction();
            DbPool.close();
            return;
        }
        catch(Exception e2) {
            // Rollback comes before close so the partial insert is undone on the same connection
            // that made it.
            DbPool.rollbackTransaction();
            DbPool.close();
            throw e2;
        }
        finally {
            DbPool.close();
        }
    }

    /**
     * Both keys are compared as quoted string literals; for endorseNo E1 and serialNo 2 the text
     * becomes Where EndorseNo = 'E1' And SerialNo = '2'.
     */
    public void delete(DbPool DbPool, String endorseNo, String serialNo)
            throws Exception {
        String strSQL = " Delete From PrpPinsured Where EndorseNo = '" + escapeQuote(endorseNo) + "'" + " And SerialNo = " + "'" + escapeQuote(serialNo) + "'";
        DbPool.delete(strSQL);
    }

    /**
     * Wraps the delete in its own transaction in the same way the stand-alone insert does, rolling
     * back and rethrowing on failure.
     */
    public void delete(String endorseNo, String serialNo)
            throws Exception {
        DbPool DbPool;
        DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbPool.beginTransaction();
            this.delete(DbPool, endorseNo, serialNo);
            DbPool.commitTransaction();
            DbPool.close();
            return;
        }
        catch(Exception e3) {
            DbPool.rollbackTransaction();
            DbPool.close();
            throw e3;
        }
        finally {
            DbPool.close();
        }
    }

    /**
     * Overwrites the row whose EndorseNo and SerialNo equal the bean's current values; because the
     * same getters also feed the SET list, the key columns are rewritten with unchanged values and
     * cannot be altered through this method.
     */
    public void update(DbPool DbPool)
            throws Exception {
         String insuredName = this.getInsuredName();
        String insuredAddress = this.getInsuredAddress();
        String postAddress = this.getPostAddress();
        // Residence, Management, Occupation and Applyrealation are not in this SET list, so an
        // update leaves those stored columns as they were.
        String strSQL = " Update PrpPinsured Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, Language = ?, InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort =?,  OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?, Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitFlag = ?, BenefitRate = ?, OccupationGrade = ?, Iscareclaim  = ?, Cashfocus  = ?, Validperiod3  = ?, Jobtitle  = ?, Nationality  = ?, Businesscode  = ?, Revenueregistno  = ?, Businessvalidperiod  = ?, Revenueregistvalidperiod  = ?, Othercodeno  = ?, Othercodevalidperiod  = ?, Sex  = ?, RiskLevel = ?, CustomerSequenceNo = ?, Flag = ?, "
                            + "  IHGCode = ? "
                + " Where EndorseNo = ? And SerialNo = ?";
        int i = 1;
        DbPool.prepareStatement(strSQL);
        DbPool.setString(i++, this.getEndorseNo());
        DbPool.setString(i++, this.getPolicyNo());
        DbPool.setString(i++, this.getRiskCode());
        DbPool.setLong(i++, this.getSerialNo());
        DbPool.setString(i++, this.getLanguage());
        DbPool.setString(i++, this.getInsuredType());
        DbPool.setString(i++, this.getInsuredCode());


        // Name and address are bound from the locals read at the top of the method.
        DbPool.setString(i++, insuredName);
        DbPool.setString(i++, insuredAddress);

        DbPool.setString(i++, this.getInsuredNature());
        DbPool.setString(i++, this.getInsuredFlag());
        DbPool.setString(i++, this.getInsuredIdentity());
        DbPool.setLong(i++, this.getRelateSerialNo());
        DbPool.setString(i++, this.getIdentifyType());
        DbPool.setString(i++, this.getIdentifyNumber());
        DbPool.setString(i++, this.getCreditLevel());
        DbPool.setString(i++, this.getPossessNature());
        DbPool.setString(i++, this.getBusinessSource());
        DbPool.setString(i++, this.getBusinessSort());
        DbPool.setString(i++, this.getOccupationCode());
        DbPool.setString(i++, this.getEducationCode());
        DbPool.setString(i++, this.getBank());
        DbPool.setString(i++, this.getAccountName());
        DbPool.setString(i++, this.getAccount());
        DbPool.setString(i++, this.getLinkerName());

        DbPool.setString(i++, postAddress);

        DbPool.setString(i++, this.getPostCode());
        DbPool.setString(i++, this.getPhoneNumber());
        DbPool.setString(i++, this.getMobile());
        DbPool.setString(i++, this.getEmail());
        DbPool.setString(i++, this.getBenefitFlag());
        DbPool.setDouble(i++, this.getBenefitRate());
        DbPool.setString(i++, this.getOccupationGrade());
        DbPool.setString(i++, this.getIscareclaim());
        DbPool.setString(i++, this.getCashfocus());
        DbPool.setString(i++, this.getValidperiod3());
        DbPool.setString(i++, this.getJobtitle());
        DbPool.setString(i++, this.getNationality());
        DbPool.setString(i++, this.getBusinesscode());
        DbPool.setString(i++, this.getRevenueregistno());

        // Here the business licence validity value is bound as given, without the right-trim that
        // insert applies.
        DbPool.setDateTime(i++, this.getBusinessvalidperiod());

        DbPool.setString(i++, this.getRevenueregistvalidperiod());
        DbPool.setString(i++, this.getOthercodeno());
        DbPool.setString(i++, this.getOthercodevalidperiod());
        DbPool.setString(i++, this.getSex());
        DbPool.setString(i++, this.getRiskLevel());
        DbPool.setString(i++, this.getCustomerSequenceNo());
        DbPool.setString(i++, this.getFlag());
         // IHGCode is the last SET parameter; the two binds after it fill the WHERE clause.
         DbPool.setString(i++, this.getIHGCode());
        // The WHERE parameters reuse the bean's EndorseNo and SerialNo, with SerialNo bound as a
        // long just as in the SET list.
        DbPool.setString(i++, this.getEndorseNo());
        DbPool.setLong(i++, this.getSerialNo());
        DbPool.executePreparedUpdate();
        DbPool.closePreparedStatement();
    }

    /**
     * Stand-alone update with its own transaction; on an exception it rolls back, closes the pool,
     * and rethrows.
     */
    public void update()
            throws Exception {
        DbPool DbPool;
        DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbPool.beginTransaction();
            this.update(DbPool);
            DbPool.commitTransaction();
            DbPool.close();
            return;
        }
        catch(Exception ex2) {
            DbPool.rollbackTransaction();
            DbPool.close();
            throw ex2;
        }
        finally {
            DbPool.close();
        }
    }

    /**
     * Loads at most the first matching row into this bean and returns 0 when a row is found or 100
     * when none is; on 100 the bean's fields are left untouched.
     */
    public int getInfo(DbPool DbPool, String EndorseNo, String SerialNo)
            throws Exception {
        int i;
        String strSQL;
        i = 0;
        // The keys are quoted and escaped in the same way as in delete.
        strSQL = " Select * From PrpPinsured Where EndorseNo = '" + escapeQuote(EndorseNo) + "'" + " And SerialNo = " + "'" + escapeQuote(SerialNo) + "'";
        ResultSet rs = DbPool.query(strSQL);
        if(rs.next()) {
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // The numeric serial number is turned back into text, so a stored 3 becomes "3"; a SQL
            // NULL reads as 0 under JDBC getInt and becomes "0".
            this.setSerialNo((new StringBuilder()).append("").append(rs.getInt("serialNo")).toString());
            this.setLanguage(rs.getString("language"));
            this.setInsuredType(rs.getString("insuredType"));
            this.setInsuredCode(rs.getString("insuredCode"));
            this.setInsuredName(rs.getString("insuredName"));
            this.setInsuredAddress(rs.getString("insuredAddress"));
            this.setInsuredNature(rs.getString("insuredNature"));
            this.setInsuredFlag(rs.getString("insuredFlag"));
            this.setInsuredIdentity(rs.getString("insuredIdentity"));
            // RelateSerialNo follows the same int-to-text path, so NULL also yields "0".
            this.setRelateSerialNo((new StringBuilder()).append("").append(rs.getInt("relateSerialNo")).toString());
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
            this.setBenefitFlag(rs.getString("benefitFlag"));
            // A rate of 0.5 becomes "0.5", and a NULL rate reads as 0.0 and becomes "0.0".
            this.setBenefitRate((new StringBuilder()).append("").append(rs.getDouble("benefitRate")).toString());
            this.setOccupationGrade(rs.getString("occupationGrade"));

            this.setFlag(rs.getString("flag"));
            this.setRiskLevel(rs.getString("riskLevel"));

            this.setIscareclaim(rs.getString("Iscareclaim"));  //投保人是否续保
            this.setCashfocus(rs.getString("Cashfocus"));   //投保人借款主体
            this.setValidperiod3(rs.getString("Validperiod3"));  //证件有效期
            this.setJobtitle(rs.getString("Jobtitle"));  //职位职称
            this.setNationality(rs.getString("Nationality"));  //国籍
            this.setBusinesscode(rs.getString("Businesscode"));  //营业执码号
            this.setRevenueregistno(rs.getString("Revenueregistno")); //税务登记号
            // The date is appended through StringBuilder, so a NULL column yields the text "null"
            // rather than a null field.
            this.setBusinessvalidperiod((new StringBuilder()).append(rs.getDate("Businessvalidperiod")).toString());  //营业执照有效期
            this.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));  //税务登记证有效期
            this.setOthercodeno(rs.getString("Othercodeno"));    //其他证件号
            this.setOthercodevalidperiod(rs.getString("Othercodevalidperiod")); //其他证件有效期
            this.setSex(rs.getString("Sex")); 
            
            this.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));//客户号
             // Residence, Management, Occupation and Applyrealation are not read here, so those
             // fields keep whatever the bean held before the call.
             this.setIHGCode(rs.getString("IHGCode"));
            // Status 0 marks a successful load.
            i = 0;
        } else {
            // Status 100 tells the caller no row matched.
            i = 100;
        }
        // The result set is closed only after the single row has been copied into the bean.
        rs.close();
        return i;
    }

    /**
     * Read-only lookup on its own connection with no transaction; the status from the pooled
     * overload is returned as is, and the pool is closed whether or not an exception occurs.
     */
    public int getInfo(String endorseNo, String serialNo)
            throws Exception {
        int j;
        DbPool DbPool;
        String strDataSource;
        j = 0;
        DbPool = new DbPool();
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool.open(strDataSource);
        try {
            j = getInfo(DbPool, endorseNo, serialNo);
            DbPool.close();
            return j;
        }
        catch(Exception ex1) {
            DbPool.close();
            throw ex1;
        }
        finally {
            DbPool.close();
        }
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * The caller's condition is appended raw after WHERE without escaping, and the text then
     * passes through SqlUtils.getWherePartForGetCount before it is run.
     */
    public int getCount(DbPool DbPool, String strWhere)
            throws Exception {
        int rowCount;
        String strSQL;
        rowCount = 0;
        strSQL = " SELECT COUNT(1) FROM PrpPinsured WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet ns = DbPool.query(strSQL);
        if(ns.next()) {
            // COUNT returns exactly one row, so the first column of that row is the total; if no
            // row comes back the method returns 0.
            rowCount = ns.getInt(1);
            ns.close();
        }
        return rowCount;
    }

    /**
     * Opens a pool only for the count and closes it before returning the number.
     */
    public int getCount(String strWhere)
            throws Exception {
        int i;
        DbPool DbPool;
        i = 0;
        DbPool = new DbPool();
        DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            i = getCount(DbPool, strWhere);
            DbPool.close();
            return i;
        }
        catch(Exception ex1) {
            DbPool.close();
            throw ex1;
        }
        finally {
            DbPool.close();
        }
    }

   /**
    * Opens its own pool, runs the pooled search, and returns the Vector it builds; the pool is
    * closed in finally on every path.
    */
   public Vector findByConditions(String strWhere)
            throws Exception, SQLException, NamingException {
        DbPool dbpool;
        Vector vt=new Vector();
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vt=this.findByConditions(dbpool, strWhere);
            dbpool.close();
            return vt;
        }
        catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        }
        catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        }
        finally {
            dbpool.close();
        }
   }

   /**
    * The argument is executed as the whole statement rather than as a condition, so it must be a
    * complete SELECT whose result includes every column read below; each row becomes a new
    * PrpPinsuredSchema in result order, and no rows give an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool, String strWhere)
            throws SQLException, NamingException {
        String strSQL;
        Vector vt=new Vector();
        PrpPinsuredSchema clm=null;
        strSQL=strWhere;
        ResultSet rs=dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh schema object is made for every row, so each entry in the Vector holds its
            // own values and is not overwritten by the next row.
            clm=new PrpPinsuredSchema();
            clm.setEndorseNo(rs.getString("endorseNo"));
            clm.setPolicyNo(rs.getString("policyNo"));
            clm.setRiskCode(rs.getString("riskCode"));
            // Serial numbers are converted to text the same way as in getInfo, with NULL giving
            // "0".
            clm.setSerialNo((new StringBuilder()).append("").append(rs.getInt("serialNo")).toString());
            clm.setLanguage(rs.getString("language"));
            clm.setInsuredType(rs.getString("insuredType"));
            clm.setInsuredCode(rs.getString("insuredCode"));
            clm.setInsuredName(rs.getString("insuredName"));
            clm.setInsuredAddress(rs.getString("insuredAddress"));
            clm.setInsuredNature(rs.getString("insuredNature"));
            clm.setInsuredFlag(rs.getString("insuredFlag"));
            clm.setInsuredIdentity(rs.getString("insuredIdentity"));
            clm.setRelateSerialNo((new StringBuilder()).append("").append(rs.getInt("relateSerialNo")).toString());
            clm.setIdentifyType(rs.getString("identifyType"));
            clm.setIdentifyNumber(rs.getString("identifyNumber"));
            clm.setCreditLevel(rs.getString("creditLevel"));
            clm.setPossessNature(rs.getString("possessNature"));
            clm.setBusinessSource(rs.getString("businessSource"));
            clm.setBusinessSort(rs.getString("businessSort"));
            clm.setOccupationCode(rs.getString("occupationCode"));
            clm.setEducationCode(rs.getString("educationCode"));
            clm.setBank(rs.getString("bank"));
            clm.setAccountName(rs.getString("accountName"));
            clm.setAccount(rs.getString("account"));
            clm.setLinkerName(rs.getString("linkerName"));
            clm.setPostAddress(rs.getString("postAddress"));
            clm.setPostCode(rs.getString("postCode"));
            clm.setPhoneNumber(rs.getString("phoneNumber"));
            clm.setMobile(rs.getString("mobile"));
            clm.setEmail(rs.getString("email"));
            clm.setBenefitFlag(rs.getString("benefitFlag"));
            // The rate is converted to text the same way as in getInfo.
            clm.setBenefitRate((new StringBuilder()).append("").append(rs.getDouble("benefitRate")).toString());
            clm.setOccupationGrade(rs.getString("occupationGrade"));
            clm.setRiskLevel(rs.getString("riskLevel"));
            clm.setFlag(rs.getString("flag"));
            
            clm.setIscareclaim(rs.getString("Iscareclaim"));  //投保人是否续保
            clm.setCashfocus(rs.getString("Cashfocus"));   //投保人借款主体
            clm.setValidperiod3(rs.getString("Validperiod3"));  //证件有效期
            clm.setJobtitle(rs.getString("Jobtitle"));  //职位职称
            clm.setNationality(rs.getString("Nationality"));  //国籍
            clm.setBusinesscode(rs.getString("Businesscode"));  //营业执码号
            clm.setRevenueregistno(rs.getString("Revenueregistno")); //税务登记号
            // A NULL licence date becomes the text "null", as in getInfo.
            clm.setBusinessvalidperiod((new StringBuilder()).append(rs.getDate("Businessvalidperiod")).toString());  //营业执照有效期
            clm.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));  //税务登记证有效期
            clm.setOthercodeno(rs.getString("Othercodeno"));    //其他证件号
            clm.setOthercodevalidperiod(rs.getString("Othercodevalidperiod")); //其他证件有效期
            clm.setSex(rs.getString("Sex"));
            clm.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));//客户号
            // Unlike getInfo, this mapping also fills Residence, Management and Occupation.
            clm.setResidence(rs.getString("Residence"));
            clm.setManagement(rs.getString("Management"));
            clm.setOccupation(rs.getString("Occupation"));
            clm.setIHGCode(rs.getString("IHGCode"));
            vt.add(clm);
        }
        // The result set is closed only after every row has been copied, and the Vector is then
        // handed back to the caller.
        rs.close();
        return vt;
    }
    public static void main(String args[]) {
    }
}
