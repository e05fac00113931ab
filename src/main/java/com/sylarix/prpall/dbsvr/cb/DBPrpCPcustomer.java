/*
 * Stores, changes, reads and counts rows of the PrpCPcustomer table, using the field holders of
 * PrpCPcustomerSchema as the row image. Each operation comes in two forms: one works on a DbPool
 * that the caller supplies and leaves its connection and transaction to the caller, and one opens
 * its own pool from the DDCCDATASOURCE data source and always closes it. The insert, delete and
 * update wrappers also run inside a transaction that they commit or roll back. A single row is
 * found by PolicyNo plus SerialNo. Reads turn the numeric columns serialNo, relateSerialNo and
 * benefitRate back into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Write methods bind the values currently held in this object's inherited fields, while getInfo
 * fills those same fields from the database; the find methods build new schema objects instead.
 */
public class DBPrpCPcustomer extends PrpCPcustomerSchema{
  /**
   * Binds the fields on the caller's pool without starting or ending a transaction, so the caller
   * decides when the insert commits; the statement is closed afterwards so the pool can prepare
   * the next one.
   */
  public void insert(DbPool dbpool) throws Exception{
    String strSQL=
      " Insert Into PrpCPcustomer( PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, "+
      "InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, "+
      "IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, "+
      "OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, "+
      "PhoneNumber, Mobile, Email, BenefitRate, BenefitFlag, OccupationGrade, Flag) values("+
      "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // JDBC parameters start at 1 and each setString advances index by one, so the 33 calls bind
    // placeholders 1 to 33 in the same order as the column list; adding a column needs a column
    // name, a placeholder and a setString at the matching position.
    int index=1;
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setString(index++,this.getSerialNo());
    dbpool.setString(index++,this.getLanguage());
    dbpool.setString(index++,this.getInsuredType());
    dbpool.setString(index++,this.getInsuredCode());
    dbpool.setString(index++,this.getInsuredName());
    dbpool.setString(index++,this.getInsuredAddress());
    dbpool.setString(index++,this.getInsuredNature());
    dbpool.setString(index++,this.getInsuredFlag());
    dbpool.setString(index++,this.getInsuredIdentity());
    dbpool.setString(index++,this.getRelateSerialNo());
    dbpool.setString(index++,this.getIdentifyType());
    dbpool.setString(index++,this.getIdentifyNumber());
    dbpool.setString(index++,this.getCreditLevel());
    dbpool.setString(index++,this.getPossessNature());
    dbpool.setString(index++,this.getBusinessSource());
    dbpool.setString(index++,this.getBusinessSort());
    dbpool.setString(index++,this.getOccupationCode());
    dbpool.setString(index++,this.getEducationCode());
    dbpool.setString(index++,this.getBank());
    dbpool.setString(index++,this.getAccountName());
    dbpool.setString(index++,this.getAccount());
    dbpool.setString(index++,this.getLinkerName());
    dbpool.setString(index++,this.getPostAddress());
    dbpool.setString(index++,this.getPostCode());
    dbpool.setString(index++,this.getPhoneNumber());
    dbpool.setString(index++,this.getMobile());
    dbpool.setString(index++,this.getEmail());
    dbpool.setString(index++,this.getBenefitRate());
    dbpool.setString(index++,this.getBenefitFlag());
    dbpool.setString(index++,this.getOccupationGrade());
    dbpool.setString(index++,this.getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Opens a separate connection for this one insert, so it cannot join a transaction the caller
   * already has open; use insert(DbPool) for that.
   */
  public void insert() throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The transaction is started before the write so that the commit or the rollback below
      // covers exactly this insert.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      // Rolls back before rethrowing, so a failed insert leaves no partial row and the caller
      // still receives the original exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally{
      // The finally block closes the pool on every path, including after an exception has been
      // rethrown.
      dbpool.close();
    }
  }

  /**
   * Removes every row that matches both keys; the count of removed rows is not checked here, so a
   * key with no row gives no error from this method.
   */
  public void delete(DbPool dbpool,String policyNo,String serialNo) throws Exception{
    String strSQL=" Delete From PrpCPcustomer Where PolicyNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index=1;
    dbpool.setString(index++,policyNo);
    dbpool.setString(index++,serialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Same transaction pattern as insert(): open, begin, delete, commit, with rollback and rethrow
   * on failure.
   */
  public void delete(String policyNo,String serialNo) throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      delete(dbpool,policyNo,serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /**
   * Rewrites all 33 columns of the row keyed by this object's PolicyNo and SerialNo; the caller's
   * pool owns the transaction.
   */
  public void update(DbPool dbpool) throws Exception{
    String strSQL=
    " Update PrpCPcustomer Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, Language = ?, "+
    "InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, "+
    "InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, "+
    "CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, OccupationCode = ?, "+
    "EducationCode = ?, Bank = ?, AccountName = ?, Account = ?, LinkerName = ?, PostAddress = ?, "+
    "PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitRate = ?, BenefitFlag = ?, "+
    "OccupationGrade = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
    // The statement has 35 placeholders: 33 in the SET list followed by 2 in the WHERE clause.
    dbpool.prepareStatement(strSQL);
    int index=1;
    dbpool.setString(index++,this.getPolicyNo());//1
    dbpool.setString(index++,this.getRiskCode());//2
    dbpool.setString(index++,this.getSerialNo());//3
    dbpool.setString(index++,this.getLanguage());
    dbpool.setString(index++,this.getInsuredType());
    dbpool.setString(index++,this.getInsuredCode());
    dbpool.setString(index++,this.getInsuredName());
    dbpool.setString(index++,this.getInsuredAddress());
    dbpool.setString(index++,this.getInsuredNature());
    dbpool.setString(index++,this.getInsuredFlag());
    dbpool.setString(index++,this.getInsuredIdentity());
    dbpool.setString(index++,this.getRelateSerialNo());
    dbpool.setString(index++,this.getIdentifyType());//13
    dbpool.setString(index++,this.getIdentifyNumber());
    dbpool.setString(index++,this.getCreditLevel());
    dbpool.setString(index++,this.getPossessNature());
    dbpool.setString(index++,this.getBusinessSource());
    dbpool.setString(index++,this.getBusinessSort());
    dbpool.setString(index++,this.getOccupationCode());
    dbpool.setString(index++,this.getEducationCode());
    dbpool.setString(index++,this.getBank());
    dbpool.setString(index++,this.getAccountName());
    dbpool.setString(index++,this.getAccount());
    dbpool.setString(index++,this.getLinkerName());
    dbpool.setString(index++,this.getPostAddress());
    dbpool.setString(index++,this.getPostCode());
    dbpool.setString(index++,this.getPhoneNumber());
    dbpool.setString(index++,this.getMobile());
    dbpool.setString(index++,this.getEmail());
    dbpool.setString(index++,this.getBenefitRate());
    dbpool.setString(index++,this.getBenefitFlag());
    dbpool.setString(index++,this.getOccupationGrade());
    dbpool.setString(index++,this.getFlag());
    // The WHERE keys come from the same fields that are written to PolicyNo and SerialNo in the
    // SET list, so the matched row keeps its key; moving a record to another key takes a delete
    // followed by an insert.
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Wraps update(DbPool) in its own connection and transaction and rolls back if the update
   * throws.
   */
  public void update() throws Exception{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /**
   * Loads the first row matching both keys into this object's fields and returns 0 when a row was
   * found or 100 when none was.
   */
  public int getInfo(DbPool dbpool,String policyNo,String serialNo) throws Exception{
    int intResult=0;
    String strSQL=" Select * From PrpCPcustomer Where PolicyNo = ? And SerialNo = ? ";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,policyNo);
    dbpool.setString(2,serialNo);
    ResultSet resultset=dbpool.executePreparedQuery();
      // Only the first matching row is read; any further matches are ignored.
      if(resultset.next()){
        this.setPolicyNo(resultset.getString("policyNo"));
        this.setRiskCode(resultset.getString("riskCode"));
        // getInt returns 0 for SQL NULL, so a null serialNo becomes the string "0"; a stored 12
        // becomes "12".
        this.setSerialNo(""+resultset.getInt("serialNo"));
        this.setLanguage(resultset.getString("language"));
        this.setInsuredType(resultset.getString("insuredType"));
        this.setInsuredCode(resultset.getString("insuredCode"));
        this.setInsuredName(resultset.getString("insuredName"));
        this.setInsuredAddress(resultset.getString("insuredAddress"));
        this.setInsuredNature(resultset.getString("insuredNature"));
        this.setInsuredFlag(resultset.getString("insuredFlag"));
        this.setInsuredIdentity(resultset.getString("insuredIdentity"));
        this.setRelateSerialNo(""+resultset.getInt("relateSerialNo"));
        this.setIdentifyType(resultset.getString("identifyType"));
        this.setIdentifyNumber(resultset.getString("identifyNumber"));
        this.setCreditLevel(resultset.getString("creditLevel"));
        this.setPossessNature(resultset.getString("possessNature"));
        this.setBusinessSource(resultset.getString("businessSource"));
        this.setBusinessSort(resultset.getString("businessSort"));
        this.setOccupationCode(resultset.getString("occupationCode"));
        this.setEducationCode(resultset.getString("educationCode"));
        this.setBank(resultset.getString("bank"));
        this.setAccountName(resultset.getString("accountName"));
        this.setAccount(resultset.getString("account"));
        this.setLinkerName(resultset.getString("linkerName"));
        this.setPostAddress(resultset.getString("postAddress"));
        this.setPostCode(resultset.getString("postCode"));
        this.setPhoneNumber(resultset.getString("phoneNumber"));
        this.setMobile(resultset.getString("mobile"));
        this.setEmail(resultset.getString("email"));
        // getDouble gives a double, so a stored rate of 5 becomes "5.0" and a null rate becomes
        // "0.0".
        this.setBenefitRate(""+resultset.getDouble("benefitRate"));
        this.setBenefitFlag(resultset.getString("benefitFlag"));
        this.setOccupationGrade(resultset.getString("occupationGrade"));
        this.setFlag(resultset.getString("flag"));
        intResult = 0;
      }else{
        // On a miss no setter is called, so the fields keep whatever values they held before the
        // call.
        intResult = 100;
      }
    resultset.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * A read needs no transaction, so this wrapper only opens the pool, delegates and closes it,
   * passing through the 0 or 100 result.
   */
  public int getInfo(String policyNo,String serialNo) throws Exception{
    int intResult = 0;
    DbPool dbpool=new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult=getInfo(dbpool,policyNo,serialNo);
      dbpool.close();
    }catch(Exception e){
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL){
  }

  public void fetch(int index){
  }

  public void close(){
  }

  /**
   * Counts the rows that match a caller-supplied condition; strWhere is appended verbatim after
   * WHERE, so it must be a complete, non-empty SQL condition written in the table's column names.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception{
    int intCount=0;
    String strSQL
        = new StringBuilder(" SELECT COUNT(*) FROM PrpCPcustomer WHERE ").append(strWhere).toString();
    ResultSet resultset=dbpool.query(strSQL);
    // COUNT(*) yields one row; intCount stays 0 only if no row comes back at all.
    if(resultset.next()){
      intCount=resultset.getInt(1);
      resultset.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for the count and closes it on every path, rethrowing any failure.
   */
  public int getCount(String strWhere) throws Exception{
    int intCount=0;
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      intCount=getCount(dbpool,strWhere);
      dbpool.close();
    }catch(Exception e){
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
    return intCount;
  }

  /**
   * strSQL must be a complete SELECT that returns the PrpCPcustomer columns read in
   * findByConditions(DbPool, String), because each of them is fetched by name.
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException {
    Vector vector=new Vector();
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      vector=findByConditions(dbpool,strSQL);
      dbpool.close();
    }catch(SQLException e){
      dbpool.close();
      throw e;
    }catch(NamingException e){
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
    return vector;
  }

  /**
   * Runs the caller's statement as given and turns each result row into a new PrpCPcustomerSchema,
   * so this object's own fields are left unchanged; with no rows the returned Vector is empty.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
    Vector vector=new Vector();
    PrpCPcustomerSchema prpCcustomerSchema=null;
    // The statement comes from dbpool.query rather than a prepared statement, so there is no
    // prepared statement to close here, only the result set.
    ResultSet resultset=dbpool.query(strSQL);
    while(resultset.next()){
      prpCcustomerSchema=new PrpCPcustomerSchema();
      prpCcustomerSchema.setPolicyNo(resultset.getString("policyNo"));
      prpCcustomerSchema.setRiskCode(resultset.getString("riskCode"));
      // Numeric columns are converted as in getInfo: SQL NULL becomes "0" for serialNo and
      // relateSerialNo and "0.0" for benefitRate.
      prpCcustomerSchema.setSerialNo(""+resultset.getInt("serialNo"));
      prpCcustomerSchema.setLanguage(resultset.getString("language"));
      prpCcustomerSchema.setInsuredType(resultset.getString("insuredType"));
      prpCcustomerSchema.setInsuredCode(resultset.getString("insuredCode"));
      prpCcustomerSchema.setInsuredName(resultset.getString("insuredName"));
      prpCcustomerSchema.setInsuredAddress(resultset.getString("insuredAddress"));
      prpCcustomerSchema.setInsuredNature(resultset.getString("insuredNature"));
      prpCcustomerSchema.setInsuredFlag(resultset.getString("insuredFlag"));
      prpCcustomerSchema.setInsuredIdentity(resultset.getString("insuredIdentity"));
      prpCcustomerSchema.setRelateSerialNo(""+resultset.getInt("relateSerialNo"));
      prpCcustomerSchema.setIdentifyType(resultset.getString("identifyType"));
      prpCcustomerSchema.setIdentifyNumber(resultset.getString("identifyNumber"));
      prpCcustomerSchema.setCreditLevel(resultset.getString("creditLevel"));
      prpCcustomerSchema.setPossessNature(resultset.getString("possessNature"));
      prpCcustomerSchema.setBusinessSource(resultset.getString("businessSource"));
      prpCcustomerSchema.setBusinessSort(resultset.getString("businessSort"));
      prpCcustomerSchema.setOccupationCode(resultset.getString("occupationCode"));
      prpCcustomerSchema.setEducationCode(resultset.getString("educationCode"));
      prpCcustomerSchema.setBank(resultset.getString("bank"));
      prpCcustomerSchema.setAccountName(resultset.getString("accountName"));
      prpCcustomerSchema.setAccount(resultset.getString("account"));
      prpCcustomerSchema.setLinkerName(resultset.getString("linkerName"));
      prpCcustomerSchema.setPostAddress(resultset.getString("postAddress"));
      prpCcustomerSchema.setPostCode(resultset.getString("postCode"));
      prpCcustomerSchema.setPhoneNumber(resultset.getString("phoneNumber"));
      prpCcustomerSchema.setMobile(resultset.getString("mobile"));
      prpCcustomerSchema.setEmail(resultset.getString("email"));
      prpCcustomerSchema.setBenefitRate(""+resultset.getDouble("benefitRate"));
      prpCcustomerSchema.setBenefitFlag(resultset.getString("benefitFlag"));
      prpCcustomerSchema.setOccupationGrade(resultset.getString("occupationGrade"));
      prpCcustomerSchema.setFlag(resultset.getString("flag"));
      // Rows are added in the order the result set returns them, so any ordering must come from
      // the caller's SQL.
      vector.add(prpCcustomerSchema);
    }
    resultset.close();
    return vector;
  }

  /**
   * Returns every row for one policy, whatever its SerialNo, as new schema objects; iPolicyNo is
   * bound as a parameter rather than concatenated into the statement.
   */
  public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception{
    Vector vector=new Vector();
    PrpCPcustomerSchema prpCcustomerSchema=null;
    // There is no ORDER BY, so the order of the returned records is whatever order the database
    // produces.
    String strSQL=" Select * From PrpCPcustomer Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,iPolicyNo);
    ResultSet resultset=dbpool.executePreparedQuery();
    while(resultset.next()){
      prpCcustomerSchema=new PrpCPcustomerSchema();
      prpCcustomerSchema.setPolicyNo(resultset.getString("policyNo"));
      prpCcustomerSchema.setRiskCode(resultset.getString("riskCode"));
      prpCcustomerSchema.setSerialNo(""+resultset.getInt("serialNo"));
      prpCcustomerSchema.setLanguage(resultset.getString("language"));
      prpCcustomerSchema.setInsuredType(resultset.getString("insuredType"));
      prpCcustomerSchema.setInsuredCode(resultset.getString("insuredCode"));
      prpCcustomerSchema.setInsuredName(resultset.getString("insuredName"));
      prpCcustomerSchema.setInsuredAddress(resultset.getString("insuredAddress"));
      prpCcustomerSchema.setInsuredNature(resultset.getString("insuredNature"));
      prpCcustomerSchema.setInsuredFlag(resultset.getString("insuredFlag"));
      prpCcustomerSchema.setInsuredIdentity(resultset.getString("insuredIdentity"));
      prpCcustomerSchema.setRelateSerialNo(""+resultset.getInt("relateSerialNo"));
      prpCcustomerSchema.setIdentifyType(resultset.getString("identifyType"));
      prpCcustomerSchema.setIdentifyNumber(resultset.getString("identifyNumber"));
      prpCcustomerSchema.setCreditLevel(resultset.getString("creditLevel"));
      prpCcustomerSchema.setPossessNature(resultset.getString("possessNature"));
      prpCcustomerSchema.setBusinessSource(resultset.getString("businessSource"));
      prpCcustomerSchema.setBusinessSort(resultset.getString("businessSort"));
      prpCcustomerSchema.setOccupationCode(resultset.getString("occupationCode"));
      prpCcustomerSchema.setEducationCode(resultset.getString("educationCode"));
      prpCcustomerSchema.setBank(resultset.getString("bank"));
      prpCcustomerSchema.setAccountName(resultset.getString("accountName"));
      prpCcustomerSchema.setAccount(resultset.getString("account"));
      prpCcustomerSchema.setLinkerName(resultset.getString("linkerName"));
      prpCcustomerSchema.setPostAddress(resultset.getString("postAddress"));
      prpCcustomerSchema.setPostCode(resultset.getString("postCode"));
      prpCcustomerSchema.setPhoneNumber(resultset.getString("phoneNumber"));
      prpCcustomerSchema.setMobile(resultset.getString("mobile"));
      prpCcustomerSchema.setEmail(resultset.getString("email"));
      prpCcustomerSchema.setBenefitRate(""+resultset.getDouble("benefitRate"));
      prpCcustomerSchema.setBenefitFlag(resultset.getString("benefitFlag"));
      prpCcustomerSchema.setOccupationGrade(resultset.getString("occupationGrade"));
      prpCcustomerSchema.setFlag(resultset.getString("flag"));
      vector.add(prpCcustomerSchema);
    }
    resultset.close();
    // Both the result set and the prepared statement are closed before returning, which leaves the
    // caller's pool ready for its next statement.
    dbpool.closePreparedStatement();
    return vector;
  }
  
  public static void main(String[] args)
  {
      
  }
}
