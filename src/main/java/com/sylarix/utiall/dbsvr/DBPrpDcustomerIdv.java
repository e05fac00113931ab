/*
 * Maps rows of the PrpDcustomerIdv table to and from the fields inherited from
 * PrpDcustomerIdvSchema: writes send this object's getter values to the database, and reads either
 * fill this object or build new schema objects. Most operations come in two forms. The DbPool form
 * runs on a pool the caller has already opened and leaves commit and close to the caller. The
 * no-pool form opens its own pool on the data source named by the DDCCDATASOURCE setting in
 * SysConfig and closes it before returning. The no-pool insert, delete and update forms also wrap
 * the call in a transaction, rolling back and rethrowing on any exception.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcustomerIdvSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 客户信息自然人表
 */

public class DBPrpDcustomerIdv extends PrpDcustomerIdvSchema{

  public DBPrpDcustomerIdv() 
  {
  }

  /**
   * 插入操作
   */
  public void insert(DbPool dbpool) throws Exception {
    // Writes one row built from this object's current field values, binding all 44 listed columns
    // as strings. It does not begin, commit or roll back anything, so the caller's pool decides
    // whether the row is kept.
    String strSQL = " Insert Into PrpDcustomerIdv( CustomerCode, Password, "
                   + "ShortHandCode, CustomerCName, CustomerEName, AddressCName, "
                   + "AddressEName, IdentifyType, IdentifyNumber, CreditLevel, "
                   + "Sex, Age, Health, OccupationCode, EducationCode, Unit, "
                   + "UnitAddress, CustomerKind, CustomerFlag, PhoneNumber, "
                   + "FaxNumber, Mobile, LinkAddress, PostCode, Pager, Email, "
                   + "Bank, Account, DeathDate, BlackState, NewCustomerCode, "
                   + "ValidStatus, ArticleCode, Flag, BirthDate , NetAddress , "
                   + "LowerViewFlag, HandlerCode , OperatorCode, InputDate , "
                   + "UpdaterCode, UpdateDate , TopLevelFlag , Comcode ) values(?,?,?,?,?,?,?,"
                   + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // Each setString takes the next parameter position, so the order of the calls below must match
    // the column list exactly. Adding a column means adding its name, one placeholder and one
    // setString at the same position, or every later value shifts into the wrong column.
    int index = 1; 
    dbpool.setString(index ++, getCustomerCode());
    dbpool.setString(index ++, getPassword());
    dbpool.setString(index ++, getShortHandCode());
    dbpool.setString(index ++, getCustomerCName());
    dbpool.setString(index ++, getCustomerEName());
    dbpool.setString(index ++, getAddressCName());
    dbpool.setString(index ++, getAddressEName());
    dbpool.setString(index ++, getIdentifyType());
    dbpool.setString(index ++, getIdentifyNumber());
    dbpool.setString(index ++, getCreditLevel());
    dbpool.setString(index ++, getSex());
    // Age is bound as a string like every other field, so the database has to accept or convert
    // the text held in the schema object.
    dbpool.setString(index ++, getAge());
    dbpool.setString(index ++, getHealth());
    dbpool.setString(index ++, getOccupationCode());
    dbpool.setString(index ++, getEducationCode());
    dbpool.setString(index ++, getUnit());
    dbpool.setString(index ++, getUnitAddress());
    dbpool.setString(index ++, getCustomerKind());
    dbpool.setString(index ++, getCustomerFlag());
    dbpool.setString(index ++, getPhoneNumber());
    dbpool.setString(index ++, getFaxNumber());
    dbpool.setString(index ++, getMobile());
    dbpool.setString(index ++, getLinkAddress());
    dbpool.setString(index ++, getPostCode());
    dbpool.setString(index ++, getPager());
    dbpool.setString(index ++, getEmail());
    dbpool.setString(index ++, getBank());
    dbpool.setString(index ++, getAccount());
    dbpool.setString(index ++, getDeathDate());
    dbpool.setString(index ++, getBlackState());
    dbpool.setString(index ++, getNewCustomerCode());
    dbpool.setString(index ++, getValidStatus());
    dbpool.setString(index ++, getArticleCode());
    dbpool.setString(index ++, getFlag());
    dbpool.setString(index ++, getBirthDate());
    dbpool.setString(index ++, getNetAddress());
    dbpool.setString(index ++, getLowerViewFlag());
    dbpool.setString(index ++, getHandlerCode());
    dbpool.setString(index ++, getOperatorCode());
    dbpool.setString(index ++, getInputDate());
    dbpool.setString(index ++, getUpdaterCode());
    dbpool.setString(index ++, getUpdateDate());
    dbpool.setString(index ++, getTopLevelFlag());
    dbpool.setString(index ++, getComcode());
    // The number of affected rows is not read, and the statement is closed right away so the same
    // pool can prepare its next statement.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 插入操作，自带数据库连接
   */
  public void insert() throws Exception {
    // Opens a fresh pool on the configured data source. The open call sits before the try, so a
    // failure to connect propagates without any rollback being attempted.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts before the insert so that the commit or the rollback below covers
      // that single statement.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      // Rolls back before rethrowing so that a failed insert leaves nothing behind, and the caller
      // still receives the original exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 按客户代码删除记录
   */
  public void delete(DbPool dbpool, String customerCode) throws Exception {
    // Removes every row whose CustomerCode equals the argument. The field values of this object
    // play no part, and the affected-row count is not checked, so a code with no match returns
    // normally.
    String strSQL = " Delete From PrpDcustomerIdv Where CustomerCode = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, customerCode);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 按客户代码删除记录，自带数据库连接
   */
  public void delete(String customerCode) throws Exception {
    // Same pattern as the self-contained insert: open the configured data source, begin, delete,
    // commit, and on any exception roll back and rethrow.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, customerCode);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 修改
   */
  public void update(DbPool dbpool) throws Exception {
    // Overwrites every column of the matched row from this object's fields, so any field left
    // unset on the object is written as well. Load the row first, for example with getInfo, before
    // changing a few fields and calling this.
    String strSQL = " Update PrpDcustomerIdv Set "
                  + "CustomerCode = ?, Password = ?, ShortHandCode = ?, "
                  + "CustomerCName = ?, CustomerEName = ?, AddressCName = ?, "
                  + "AddressEName = ?, IdentifyType = ?, IdentifyNumber = ?, "
                  + "CreditLevel = ?, Sex = ?, Age = ?, Health = ?, "
                  + "OccupationCode = ?, EducationCode = ?, Unit = ?, "
                  + "UnitAddress = ?, CustomerKind = ?, CustomerFlag = ?, "
                  + "PhoneNumber = ?, FaxNumber = ?, Mobile = ?, "
                  + "LinkAddress = ?, PostCode = ?, Pager = ?, Email = ?, "
                  + "Bank = ?, Account = ?, DeathDate = ?, BlackState = ?, "
                  + "NewCustomerCode = ?, ValidStatus = ?, ArticleCode = ?, "
                  + "Flag = ?, BirthDate = ?, NetAddress = ?, "
                  + "LowerViewFlag = ?, HandlerCode = ?, OperatorCode = ?, "
                  + "InputDate = ?, UpdaterCode = ?, UpdateDate = ?, "
                  + "TopLevelFlag = ?, Comcode = ?"
                  + " Where CustomerCode = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1; 
    dbpool.setString(index ++, getCustomerCode());
    dbpool.setString(index ++, getPassword());
    dbpool.setString(index ++, getShortHandCode());
    dbpool.setString(index ++, getCustomerCName());
    dbpool.setString(index ++, getCustomerEName());
    dbpool.setString(index ++, getAddressCName());
    dbpool.setString(index ++, getAddressEName());
    dbpool.setString(index ++, getIdentifyType());
    dbpool.setString(index ++, getIdentifyNumber());
    dbpool.setString(index ++, getCreditLevel());
    dbpool.setString(index ++, getSex());
    dbpool.setString(index ++, getAge());
    dbpool.setString(index ++, getHealth());
    dbpool.setString(index ++, getOccupationCode());
    dbpool.setString(index ++, getEducationCode());
    dbpool.setString(index ++, getUnit());
    dbpool.setString(index ++, getUnitAddress());
    dbpool.setString(index ++, getCustomerKind());
    dbpool.setString(index ++, getCustomerFlag());
    dbpool.setString(index ++, getPhoneNumber());
    dbpool.setString(index ++, getFaxNumber());
    dbpool.setString(index ++, getMobile());
    dbpool.setString(index ++, getLinkAddress());
    dbpool.setString(index ++, getPostCode());
    dbpool.setString(index ++, getPager());
    dbpool.setString(index ++, getEmail());
    dbpool.setString(index ++, getBank());
    dbpool.setString(index ++, getAccount());
    dbpool.setString(index ++, getDeathDate());
    dbpool.setString(index ++, getBlackState());
    dbpool.setString(index ++, getNewCustomerCode());
    dbpool.setString(index ++, getValidStatus());
    dbpool.setString(index ++, getArticleCode());
    dbpool.setString(index ++, getFlag());
    dbpool.setString(index ++, getBirthDate());
    dbpool.setString(index ++, getNetAddress());
    dbpool.setString(index ++, getLowerViewFlag());
    dbpool.setString(index ++, getHandlerCode());
    dbpool.setString(index ++, getOperatorCode());
    dbpool.setString(index ++, getInputDate());
    dbpool.setString(index ++, getUpdaterCode());
    dbpool.setString(index ++, getUpdateDate());
    dbpool.setString(index ++, getTopLevelFlag());
    dbpool.setString(index ++, getComcode());
    // The 45th parameter fills the WHERE clause with the same getCustomerCode() value that was set
    // into CustomerCode. For a code of "C1" the statement sets CustomerCode to "C1" where
    // CustomerCode is "C1", so this method cannot rename a customer's code.
    dbpool.setString(index ++, getCustomerCode());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 修改，自带数据库连接
   */
  public void update() throws Exception {
    // Wraps update(DbPool) in its own transaction on the configured data source, rolling back and
    // rethrowing if any step fails.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 按客户代码读取记录，找到返回0，未找到返回100
   */
  public int getInfo(DbPool dbpool, String customerCode) throws Exception {
    // Loads the row with the given CustomerCode into this object's fields and returns 0 when one
    // is found or 100 when none is.
    int intResult = 0;
    String strSQL = " Select * From PrpDcustomerIdv Where CustomerCode = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,customerCode);
    ResultSet resultSet = dbpool.executePreparedQuery();
    // Only the first row is read. If several rows share the code, the rest are ignored.
    if(resultSet.next()) {
      this.setCustomerCode(resultSet.getString("customerCode"));
      this.setPassword(resultSet.getString("password"));
      this.setShortHandCode(resultSet.getString("shortHandCode"));
      this.setCustomerCName(resultSet.getString("customerCName"));
      this.setCustomerEName(resultSet.getString("customerEName"));
      this.setAddressCName(resultSet.getString("addressCName"));
      this.setAddressEName(resultSet.getString("addressEName"));
      this.setIdentifyType(resultSet.getString("identifyType"));
      this.setIdentifyNumber(resultSet.getString("identifyNumber"));
      this.setCreditLevel(resultSet.getString("creditLevel"));
      this.setSex(resultSet.getString("sex"));
      // Age is read with getInt and turned into text, so 35 becomes "35". A NULL age comes back
      // from getInt as 0 and is stored as "0", not as null.
      this.setAge("" + resultSet.getInt("age"));
      this.setHealth(resultSet.getString("health"));
      this.setOccupationCode(resultSet.getString("occupationCode"));
      this.setEducationCode(resultSet.getString("educationCode"));
      this.setUnit(resultSet.getString("unit"));
      this.setUnitAddress(resultSet.getString("unitAddress"));
      this.setCustomerKind(resultSet.getString("customerKind"));
      this.setCustomerFlag(resultSet.getString("customerFlag"));
      this.setPhoneNumber(resultSet.getString("phoneNumber"));
      this.setFaxNumber(resultSet.getString("faxNumber"));
      this.setMobile(resultSet.getString("mobile"));
      this.setLinkAddress(resultSet.getString("linkAddress"));
      this.setPostCode(resultSet.getString("postCode"));
      this.setPager(resultSet.getString("pager"));
      this.setEmail(resultSet.getString("email"));
      this.setBank(resultSet.getString("bank"));
      this.setAccount(resultSet.getString("account"));
      // Concatenating the java.sql.Date gives text in yyyy-mm-dd form. A NULL death date becomes
      // the four-letter string "null", not a null reference.
      this.setDeathDate("" + resultSet.getDate("deathDate"));
      this.setBlackState(resultSet.getString("blackState"));
      this.setNewCustomerCode(resultSet.getString("newCustomerCode"));
      this.setValidStatus(resultSet.getString("validStatus"));
      this.setArticleCode(resultSet.getString("articleCode"));
      this.setFlag(resultSet.getString("flag"));
      this.setBirthDate(resultSet.getString("birthDate"));
      this.setNetAddress(resultSet.getString("netAddress"));
      this.setLowerViewFlag(resultSet.getString("lowerViewFlag"));
      this.setHandlerCode(resultSet.getString("handlerCode"));
      this.setOperatorCode(resultSet.getString("operatorCode"));
      this.setInputDate(resultSet.getString("inputDate"));
      this.setUpdaterCode(resultSet.getString("updaterCode"));
      this.setUpdateDate(resultSet.getString("updateDate"));
      this.setTopLevelFlag(resultSet.getString("topLevelFlag"));
      this.setComcode(resultSet.getString("comcode"));
      intResult = 0;
    }
    else {
      // When the code is not found, no setter runs, so this object keeps whatever field values it
      // held before the call.
      intResult = 100;
    }
    // The result set is closed before its statement, and both are closed on the found and
    // not-found paths alike.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  public int getInfo(String customerCode) throws Exception {
    int intResult = 0;
    // Read-only wrapper: it opens the configured data source but starts no transaction, returning
    // the 0 or 100 result of getInfo(DbPool, String).
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool, customerCode);
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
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
   * 查找按照指定条件的满足条件的笔数
   * @param dbpool
   * @param strWhere
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // The caller's text is placed directly after WHERE, so it must be a complete SQL condition.
    // Passing ValidStatus = '1' gives SELECT COUNT(*) FROM PrpDcustomerIdv WHERE ValidStatus =
    // '1'.
    String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpDcustomerIdv WHERE ").append( strWhere ).toString();
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row even when nothing matches, so the usual result for no matches is 0.
    // The 0 set above only remains if no row comes back at all.
    if(resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 查找按照指定条件的满足条件的笔数
   * @param strWhere
   */
  public int getCount(String strWhere) throws Exception {
    // Opens the configured data source, counts through getCount(DbPool, String), and rethrows any
    // exception after closing the pool.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据各种条件查询
   * @param strSQL
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // Runs findByConditions(DbPool, String) on a freshly opened pool. Only SQLException and
    // NamingException are caught and rethrown explicitly; the finally block still closes the pool
    // for anything else.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool,strSQL);
      dbpool.close();
    }
    catch(SQLException sqlex) {
      dbpool.close();
      throw sqlex;
    }
    catch(NamingException nex) {
      dbpool.close();
      throw nex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据各种条件查询
   * @param dbpool
   * @param strSQL
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    // Despite the parameter name, strSQL is the whole statement passed to query, not just a
    // condition. It must return every column read below by name, or getString fails for the first
    // missing one. Each row becomes a new schema object, added to the Vector in result-set order.
    // No rows gives an empty Vector.
    Vector vector = new Vector();
    PrpDcustomerIdvSchema prpDcustomerIdvSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while(resultSet.next()) {
      prpDcustomerIdvSchema = new PrpDcustomerIdvSchema();
      prpDcustomerIdvSchema.setCustomerCode( resultSet.getString("customerCode") );
      prpDcustomerIdvSchema.setPassword( resultSet.getString("password") );
      prpDcustomerIdvSchema.setShortHandCode( resultSet.getString("shortHandCode") );
      prpDcustomerIdvSchema.setCustomerCName( resultSet.getString("customerCName") );
      prpDcustomerIdvSchema.setCustomerEName( resultSet.getString("customerEName") );
      prpDcustomerIdvSchema.setAddressCName( resultSet.getString("addressCName") );
      prpDcustomerIdvSchema.setAddressEName( resultSet.getString("addressEName") );
      prpDcustomerIdvSchema.setIdentifyType( resultSet.getString("identifyType") );
      prpDcustomerIdvSchema.setIdentifyNumber( resultSet.getString("identifyNumber") );
      prpDcustomerIdvSchema.setCreditLevel( resultSet.getString("creditLevel") );
      prpDcustomerIdvSchema.setSex( resultSet.getString("sex") );
      // Age is read with getString here, so a NULL age stays null, unlike getInfo, which turns it
      // into "0".
      prpDcustomerIdvSchema.setAge( resultSet.getString("age") );
      prpDcustomerIdvSchema.setHealth( resultSet.getString("health") );
      prpDcustomerIdvSchema.setOccupationCode( resultSet.getString("occupationCode") );
      prpDcustomerIdvSchema.setEducationCode( resultSet.getString("educationCode") );
      prpDcustomerIdvSchema.setUnit( resultSet.getString("unit") );
      prpDcustomerIdvSchema.setUnitAddress( resultSet.getString("unitAddress") );
      prpDcustomerIdvSchema.setCustomerKind( resultSet.getString("customerKind") );
      prpDcustomerIdvSchema.setCustomerFlag( resultSet.getString("customerFlag") );
      prpDcustomerIdvSchema.setPhoneNumber( resultSet.getString("phoneNumber") );
      prpDcustomerIdvSchema.setFaxNumber( resultSet.getString("faxNumber") );
      prpDcustomerIdvSchema.setMobile( resultSet.getString("mobile") );
      prpDcustomerIdvSchema.setLinkAddress( resultSet.getString("linkAddress") );
      prpDcustomerIdvSchema.setPostCode( resultSet.getString("postCode") );
      prpDcustomerIdvSchema.setPager( resultSet.getString("pager") );
      prpDcustomerIdvSchema.setEmail( resultSet.getString("email") );
      prpDcustomerIdvSchema.setBank( resultSet.getString("bank") );
      prpDcustomerIdvSchema.setAccount( resultSet.getString("account") );
      // Same date-to-text step as in getInfo: yyyy-mm-dd for a date, "null" for a NULL death date.
      prpDcustomerIdvSchema.setDeathDate( "" + resultSet.getDate("deathDate") );
      prpDcustomerIdvSchema.setBlackState( resultSet.getString("blackState") );
      prpDcustomerIdvSchema.setNewCustomerCode( resultSet.getString("newCustomerCode") );
      prpDcustomerIdvSchema.setValidStatus( resultSet.getString("validStatus") );
      prpDcustomerIdvSchema.setArticleCode( resultSet.getString("articleCode") );
      prpDcustomerIdvSchema.setFlag( resultSet.getString("flag") );
      prpDcustomerIdvSchema.setBirthDate( resultSet.getString("birthDate") );
      prpDcustomerIdvSchema.setNetAddress( resultSet.getString("netAddress") );
      prpDcustomerIdvSchema.setLowerViewFlag( resultSet.getString("lowerViewFlag") );
      prpDcustomerIdvSchema.setHandlerCode( resultSet.getString("handlerCode") );
      prpDcustomerIdvSchema.setOperatorCode( resultSet.getString("operatorCode") );
      prpDcustomerIdvSchema.setInputDate( resultSet.getString("inputDate") );
      prpDcustomerIdvSchema.setUpdaterCode( resultSet.getString("updaterCode") );
      prpDcustomerIdvSchema.setUpdateDate( resultSet.getString("updateDate") );
      prpDcustomerIdvSchema.setTopLevelFlag( resultSet.getString("topLevelFlag") );
      prpDcustomerIdvSchema.setComcode( resultSet.getString("comcode") );
      vector.add(prpDcustomerIdvSchema);
    }
    // Only the result set is closed here, because this query is not a prepared statement.
    resultSet.close();
    return vector;
  }

  public String findInsuredCodeByIdentifyNumber(DbPool dbPool, String identifyNumber) throws Exception{
      // Starts as the empty string, which is what the caller receives when no row has the given
      // identity number.
      String insuredCode = "";
      String sql = " SELECT * FROM PrpDcustomerIdv WHERE IdentifyNumber = ?";
      try {
          dbPool.prepareStatement(sql);
          dbPool.setString(1, identifyNumber);
          ResultSet rs = dbPool.executePreparedQuery();
          // Every matching row is visited and each one overwrites insuredCode, so the code
          // returned comes from the last row read. The query has no ORDER BY, so with several
          // matches the database's row order decides which code wins.
          while(rs.next()){
              insuredCode = rs.getString("CustomerCode");
          }
          rs.close();
          dbPool.closePreparedStatement();
      }catch(Exception e){
        throw e;
      }
      return insuredCode;
  }

  public String findInsuredCodeByIdentifyNumber(String identifyNumber) throws SQLException, Exception{
      // Opens the configured data source and delegates to the DbPool form. Only SQLException and
      // NamingException are caught explicitly, while the finally block closes the pool on every
      // path.
      String insuredCode = "";
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          insuredCode = this.findInsuredCodeByIdentifyNumber(dbpool,identifyNumber);
          dbpool.close();
      }
      catch(SQLException sqlex) {
          dbpool.close();
          throw sqlex;
      }
      catch(NamingException nex) {
          dbpool.close();
          throw nex;
      }
      finally {
          dbpool.close();
      }
      return insuredCode;
  }

//check客户接口
  public Vector checkQueryCustomer(DbPool dbpool, String customerCName, String identifyType, String identifyNumber)
                   throws UserException,Exception
  {
    // Looks up people whose identity type, Chinese name and identity number all match exactly,
    // returning each matching row as a new schema object in a Vector.
    Vector vector = new Vector();
    PrpDcustomerIdvSchema prpDcustomerIdvSchema = null;
    // The rownum condition limits the query to at most ten rows, so the Vector holds between zero
    // and ten entries.
    String strSQL = " Select * From PrpDcustomerIdv Where IdentifyType = ? and CustomerCName = ? and IdentifyNumber = ? and rownum <=10";
    dbpool.prepareStatement(strSQL);
    // Parameters are bound in the order they appear in the SQL (type, name, number), which differs
    // from the order of the method's arguments (name, type, number). Keep the two orders in step
    // if either one changes.
    dbpool.setString(1, identifyType);
    dbpool.setString(2, customerCName);
    dbpool.setString(3, identifyNumber);
    ResultSet resultSet = dbpool.executePreparedQuery();
    while(resultSet.next()) {
      prpDcustomerIdvSchema = new PrpDcustomerIdvSchema();
      prpDcustomerIdvSchema.setCustomerCode( resultSet.getString("customerCode") );
      prpDcustomerIdvSchema.setPassword( resultSet.getString("password") );
      prpDcustomerIdvSchema.setShortHandCode( resultSet.getString("shortHandCode") );
      prpDcustomerIdvSchema.setCustomerCName( resultSet.getString("customerCName") );
      prpDcustomerIdvSchema.setCustomerEName( resultSet.getString("customerEName") );
      prpDcustomerIdvSchema.setAddressCName( resultSet.getString("addressCName") );
      prpDcustomerIdvSchema.setAddressEName( resultSet.getString("addressEName") );
      prpDcustomerIdvSchema.setIdentifyType( resultSet.getString("identifyType") );
      prpDcustomerIdvSchema.setIdentifyNumber( resultSet.getString("identifyNumber") );
      prpDcustomerIdvSchema.setCreditLevel( resultSet.getString("creditLevel") );
      prpDcustomerIdvSchema.setSex( resultSet.getString("sex") );
      // Age is copied with getString as in findByConditions, so a NULL age stays null.
      prpDcustomerIdvSchema.setAge( resultSet.getString("age") );
      prpDcustomerIdvSchema.setHealth( resultSet.getString("health") );
      prpDcustomerIdvSchema.setOccupationCode( resultSet.getString("occupationCode") );
      prpDcustomerIdvSchema.setEducationCode( resultSet.getString("educationCode") );
      prpDcustomerIdvSchema.setUnit( resultSet.getString("unit") );
      prpDcustomerIdvSchema.setUnitAddress( resultSet.getString("unitAddress") );
      prpDcustomerIdvSchema.setCustomerKind( resultSet.getString("customerKind") );
      prpDcustomerIdvSchema.setCustomerFlag( resultSet.getString("customerFlag") );
      prpDcustomerIdvSchema.setPhoneNumber( resultSet.getString("phoneNumber") );
      prpDcustomerIdvSchema.setFaxNumber( resultSet.getString("faxNumber") );
      prpDcustomerIdvSchema.setMobile( resultSet.getString("mobile") );
      prpDcustomerIdvSchema.setLinkAddress( resultSet.getString("linkAddress") );
      prpDcustomerIdvSchema.setPostCode( resultSet.getString("postCode") );
      prpDcustomerIdvSchema.setPager( resultSet.getString("pager") );
      prpDcustomerIdvSchema.setEmail( resultSet.getString("email") );
      prpDcustomerIdvSchema.setBank( resultSet.getString("bank") );
      prpDcustomerIdvSchema.setAccount( resultSet.getString("account") );
      // A NULL death date again becomes the text "null" through string concatenation.
      prpDcustomerIdvSchema.setDeathDate( "" + resultSet.getDate("deathDate") );
      prpDcustomerIdvSchema.setBlackState( resultSet.getString("blackState") );
      prpDcustomerIdvSchema.setNewCustomerCode( resultSet.getString("newCustomerCode") );
      prpDcustomerIdvSchema.setValidStatus( resultSet.getString("validStatus") );
      prpDcustomerIdvSchema.setArticleCode( resultSet.getString("articleCode") );
      prpDcustomerIdvSchema.setFlag( resultSet.getString("flag") );
      prpDcustomerIdvSchema.setBirthDate( resultSet.getString("birthDate") );
      prpDcustomerIdvSchema.setNetAddress( resultSet.getString("netAddress") );
      prpDcustomerIdvSchema.setLowerViewFlag( resultSet.getString("lowerViewFlag") );
      prpDcustomerIdvSchema.setHandlerCode( resultSet.getString("handlerCode") );
      prpDcustomerIdvSchema.setOperatorCode( resultSet.getString("operatorCode") );
      prpDcustomerIdvSchema.setInputDate( resultSet.getString("inputDate") );
      prpDcustomerIdvSchema.setUpdaterCode( resultSet.getString("updaterCode") );
      prpDcustomerIdvSchema.setUpdateDate( resultSet.getString("updateDate") );
      prpDcustomerIdvSchema.setTopLevelFlag( resultSet.getString("topLevelFlag") );
      prpDcustomerIdvSchema.setComcode( resultSet.getString("comcode") );
      vector.add(prpDcustomerIdvSchema);
    }
    resultSet.close();
    // The statement is closed after the result set so that the caller's pool can prepare its next
    // statement.
    dbpool.closePreparedStatement();

    return vector;
  }

//check客户接口
  public Vector checkQueryCustomer(String customerCName, String identifyType, String identifyNumber)
                   throws Exception
  {
    // Read-only wrapper with no transaction: it opens the configured data source, runs the
    // three-field match, and closes the pool before returning or rethrowing.
    DbPool dbpool = new DbPool();
    Vector vector = new Vector();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      vector = this.checkQueryCustomer(dbpool,customerCName,identifyType,identifyNumber);
      dbpool.close();
    }
    catch(Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

	public static void main(String[] args) 
	{
	}


}
