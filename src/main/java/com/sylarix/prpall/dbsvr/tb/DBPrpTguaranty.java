/*
 * Reads and writes rows of the PrpTguaranty table, using the field values held by the inherited
 * PrpTguarantySchema getters and setters. Most operations come in two forms. One form takes a
 * DbPool that the caller has opened and only prepares, binds, runs and closes its own statement.
 * The other form opens a pool on the configured data source, calls the first form, and closes the
 * pool; for writes it also begins, commits or rolls back a transaction. On writes, values flow
 * from the schema fields into statement parameters in column order. On reads, result columns flow
 * back through the setters, always as strings.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so every getter and setter used below works on this object's own
 * fields, and query results can be loaded straight into this instance.
 */
public class DBPrpTguaranty extends PrpTguarantySchema{
  public DBPrpTguaranty() {
  }

  /**
   * 把对象的所有属性插入到数据库的表中
   * @param dbpool DbPool 数据库连接池
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
		// The column list and the 26 placeholders must stay in the same order as the setString
		// calls below, so adding a column means editing both. Every value is bound as a string, so
		// any conversion to a numeric or date column type is left to the driver or database.
		String strSQL=" Insert Into PrpTguaranty( ProposalNo, SerialNo, RiskCode, GuaranteeType, InpawnType, MortgageNo, ObligeeType, WarrantorName, GuarantyObligee, GuarantyName, Model, Unit, Quantity, Possessor, GuarantyAddress, GuarantyKeeper, PropCertifNo, GuarantyAssessment, OtherRating, InpawnQuality, OriginalValue, NetValue, Valuator, RightValidPeriod, EncashDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i is the 1-based parameter index and is incremented after each bind; after Flag it holds
		// 27, one past the last placeholder.
		int i=1;
		dbpool.setString(i++, this.getProposalNo());
		dbpool.setString(i++,     this.getSerialNo());
		dbpool.setString(i++,     this.getRiskCode());
		dbpool.setString(i++,     this.getGuaranteeType());
		dbpool.setString(i++,     this.getInpawnType());
		dbpool.setString(i++,     this.getMortgageNo());
		dbpool.setString(i++,     this.getObligeeType());
		dbpool.setString(i++,     this.getWarrantorName());
		dbpool.setString(i++,     this.getGuarantyObligee());
		dbpool.setString(i++,     this.getGuarantyName());
		dbpool.setString(i++,     this.getModel());
		dbpool.setString(i++,     this.getUnit());
		dbpool.setString(i++,     this.getQuantity());
		dbpool.setString(i++,     this.getPossessor());
		dbpool.setString(i++,     this.getGuarantyAddress());
		dbpool.setString(i++,     this.getGuarantyKeeper());
		dbpool.setString(i++,     this.getPropCertifNo());
		dbpool.setString(i++,     this.getGuarantyAssessment());
		dbpool.setString(i++,     this.getOtherRating());
		dbpool.setString(i++,     this.getInpawnQuality());
		dbpool.setString(i++,     this.getOriginalValue());
		dbpool.setString(i++,     this.getNetValue());
		dbpool.setString(i++,     this.getValuator());
		dbpool.setString(i++,     this.getRightValidPeriod());
		dbpool.setString(i++,     this.getEncashDate());
		dbpool.setString(i++,     this.getFlag());
		// Runs inside whatever transaction the caller began on dbpool; this method never commits,
		// so several writes can share one pool and succeed or fail together.
		dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
    /**
     * 把对象的所有属性插入到数据库的表中
     * @throws Exception
     */
    public void insert() throws Exception {
	    DbPool dbpool = new DbPool();
	    // Every self-contained method in this class opens its pool on the data source named by
	    // this configuration key.
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
        try{
            // Wrapping the single insert in a transaction means a failure leaves no partial row
            // once the rollback below has run.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex){
            // Rolls back before rethrowing the original exception, so the caller sees the real
            // failure and the table is left as it was.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            // The finally block closes the pool whether the call succeeded or threw.
            dbpool.close();
        }
    }


  /**
   * 根据关键数据在数据库表中删除对象的信息
   * @throws Exception
   */
  public void delete(DbPool dbpool, String iProposalNo,String iSerialNo) throws Exception{
    // Removes every row that matches both keys. The affected-row count is not checked, so a key
    // pair with no match completes without error.
    String strSQL = " Delete From PrpTguaranty Where ProposalNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
	dbpool.setString(1,  iProposalNo);
	dbpool.setString(2,  iSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
   /**
    * 根据关键数据在数据库表中删除对象的信息
    * @param iProposalNo String
    * @param iSerialNo String
    * @throws Exception
    */
   public void delete(String iProposalNo,String iSerialNo) throws Exception{
	    // Same open, transaction, commit or rollback, and close sequence as insert(), applied to
	    // the pooled delete.
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
	        delete(dbpool,iProposalNo,iSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
  }

  /**
   * 把对象的所有属性更新到数据库的表中
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception{
    // The Set list rewrites ProposalNo and SerialNo with the same current getter values that the
    // Where clause uses. The key is therefore written back unchanged, and this method cannot move
    // a row to a new key. There are 28 placeholders in total.
    String strSQL = " Update PrpTguaranty Set ProposalNo = ?, SerialNo = ?, RiskCode = ?, GuaranteeType = ?, InpawnType = ?, MortgageNo = ?, ObligeeType = ?, WarrantorName = ?, GuarantyObligee = ?, GuarantyName = ?, Model = ?, Unit = ?, Quantity = ?, Possessor = ?, GuarantyAddress = ?, GuarantyKeeper = ?, PropCertifNo = ?, GuarantyAssessment = ?, OtherRating = ?, InpawnQuality = ?, OriginalValue = ?, NetValue = ?, Valuator = ?, RightValidPeriod = ?, EncashDate = ?, Flag = ? Where ProposalNo = ? And SerialNo = ?";
	dbpool.prepareStatement(strSQL);
	int i=1;
	dbpool.setString(i++, this.getProposalNo());
	dbpool.setString(i++,     this.getSerialNo());
	dbpool.setString(i++,     this.getRiskCode());
	dbpool.setString(i++,     this.getGuaranteeType());
	dbpool.setString(i++,     this.getInpawnType());
	dbpool.setString(i++,     this.getMortgageNo());
	dbpool.setString(i++,     this.getObligeeType());
	dbpool.setString(i++,     this.getWarrantorName());
	dbpool.setString(i++,     this.getGuarantyObligee());
	dbpool.setString(i++,     this.getGuarantyName());
	dbpool.setString(i++,     this.getModel());
	dbpool.setString(i++,     this.getUnit());
	dbpool.setString(i++,     this.getQuantity());
	dbpool.setString(i++,     this.getPossessor());
	dbpool.setString(i++,     this.getGuarantyAddress());
	dbpool.setString(i++,     this.getGuarantyKeeper());
	dbpool.setString(i++,     this.getPropCertifNo());
	dbpool.setString(i++,     this.getGuarantyAssessment());
	dbpool.setString(i++,     this.getOtherRating());
	dbpool.setString(i++,     this.getInpawnQuality());
	dbpool.setString(i++,     this.getOriginalValue());
	dbpool.setString(i++,     this.getNetValue());
	dbpool.setString(i++,     this.getValuator());
	dbpool.setString(i++,     this.getRightValidPeriod());
	dbpool.setString(i++,     this.getEncashDate());
	dbpool.setString(i++,     this.getFlag());
	// Parameters 27 and 28 fill the Where clause. They come from the same getters as parameters 1
	// and 2, so the row updated is the one whose key this object currently holds.
	dbpool.setString(i++, this.getProposalNo());
	dbpool.setString(i++,     this.getSerialNo());
	// If no row has this key, nothing changes and no exception is raised.
	dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * 把对象的所有属性更新到数据库的表中
   * @throws Exception
   */
  public void update() throws Exception{
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
	  		// Runs the pooled update inside the transaction begun above, so a failure is rolled
	  		// back in the catch block.
	  		update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
  }
  /**
   * 根据关键数据查询数据库表中的对象的信息
   * @throws Exception
   */
  public int getInfo(DbPool dbpool,String iProposalNo,String iSerialNo)throws Exception{
    // The result code is 0 when a row was found and loaded into this object, and 100 when no row
    // matched.
    int intResult = 0;
    String strSQL = " Select * From PrpTguaranty Where ProposalNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
	dbpool.setString(1,  iProposalNo);
	dbpool.setString(2,  iSerialNo);
	ResultSet resultSet = dbpool.executePreparedQuery();
	// Only the first matching row is read, and it overwrites the fields of this object.
	if(resultSet.next()){
		  this.setProposalNo(resultSet.getString("proposalNo"));
		  // getInt returns 0 for SQL NULL, so a NULL serial number becomes "0". A stored 3 becomes
		  // "3".
		  this.setSerialNo(resultSet.getInt("serialNo")+"");
		  this.setRiskCode(resultSet.getString("riskCode"));
		  this.setGuaranteeType(resultSet.getString("guaranteeType"));
		  this.setInpawnType(resultSet.getString("inpawnType"));
		  this.setMortgageNo(resultSet.getString("mortgageNo"));
		  this.setObligeeType(resultSet.getString("obligeeType"));
		  this.setWarrantorName(resultSet.getString("warrantorName"));
		  this.setGuarantyObligee(resultSet.getString("guarantyObligee"));
		  this.setGuarantyName(resultSet.getString("guarantyName"));
		  this.setModel(resultSet.getString("model"));
		  this.setUnit(resultSet.getString("unit"));
		  this.setQuantity(resultSet.getInt("quantity")+"");
		  this.setPossessor(resultSet.getString("possessor"));
		  this.setGuarantyAddress(resultSet.getString("guarantyAddress"));
		  this.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
		  this.setPropCertifNo(resultSet.getString("propCertifNo"));
		  // Doubles are turned into text with Java formatting, so a stored 1500 becomes "1500.0"
		  // and NULL becomes "0.0". OtherRating, OriginalValue and NetValue follow the same rule.
		  this.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"");
		  this.setOtherRating(resultSet.getDouble("otherRating")+"");
		  this.setInpawnQuality(resultSet.getString("inpawnQuality"));
		  this.setOriginalValue(resultSet.getDouble("originalValue")+"");
		  this.setNetValue(resultSet.getDouble("netValue")+"");
		  this.setValuator(resultSet.getString("valuator"));
		  // getDate returns null for SQL NULL, and concatenating null yields the text "null". A
		  // present date is rendered by java.sql.Date as year-month-day. EncashDate follows the
		  // same rule.
		  this.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"");
		  this.setEncashDate(resultSet.getDate("encashDate")+"");
		  this.setFlag(resultSet.getString("flag"));
        intResult =0;
    }
    else{
      // When no row matches, this object's fields are left exactly as they were before the call.
      intResult = 100;//数据库中不存在符合条件的数据
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    return(intResult);
  }
  /**
   * 根据关键数据查询数据库表中的对象的信息
   * @param iProposalNo String
   * @param iSerialNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(String iProposalNo,String iSerialNo)throws Exception{
	// Opens a pool and closes it afterwards, but starts no transaction, since the pooled getInfo
	// only reads.
	int intResult = 0;
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
      try{
		intResult = getInfo(dbpool,iProposalNo,iSerialNo);
          dbpool.close();
      }
      catch(Exception ex){
          dbpool.close();
          throw ex;
      }
      finally{
          dbpool.close();
      }
      return(intResult);
	}
  // 以下三个方法为空实现
  public void open(String strSQL) {

  }
  public void fetch(int intCount) {

  }
  public void close() {

  }
  /**
   * 得到以...为条件的结果集的行数
   * @param iWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool ,String iWhere) throws Exception{
    int intCount=0;
    // iWhere is appended verbatim after WHERE, so it must be a complete condition such as
    // ProposalNo = ? with a literal value in place of the placeholder. An empty iWhere leaves
    // nothing after WHERE and the statement fails.
    String strSQL = " SELECT COUNT(*) FROM PrpTguaranty WHERE "+ iWhere;
    ResultSet resultSet =dbpool.query(strSQL);
    
    // COUNT(*) yields a single row. If no row comes back at all, the method returns the initial 0.
    if(resultSet.next()){
    
        intCount = resultSet.getInt(1);
        resultSet.close();
    }
    return intCount;
  }
  /**
    * 得到以...为条件的结果集的行数
    * @param iWhere String
    * @return int
    * @throws Exception
    */
   public int getCount(String iWhere) throws Exception{
	 int intCount=0;
	 DbPool dbpool = new DbPool();
	 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
	   try{
	 	// Delegates to the pooled count. No transaction is used, because the query only reads.
	 	intCount = getCount(dbpool,iWhere);
	           dbpool.close();
	       }
	       catch(Exception ex){
	           dbpool.close();
	           throw ex;
	       }
	       finally{
	           dbpool.close();
	       }
	       return(intCount);
	 }
  /**
   * 根据传入的sql语句获得结果
   * 如果无结果,返回的内容为空
   * @param strSQL
   * @return Vector
   * @throws java.lang.Exception
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
  {
    // Opens its own pool on the configured data source, runs the caller's full SQL through the
    // pooled overload, and closes the pool before returning.
    Vector vector = new Vector();
     DbPool dbpool = new DbPool();
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
    try{
        vector=findByConditions(dbpool,strSQL);
        dbpool.close();
    }
    catch (SQLException ex)
    {
        // Only SQLException and NamingException are caught explicitly. Any other exception
        // propagates unchanged, and the finally block still closes the pool.
        dbpool.close();
        throw ex;
    }
    catch (NamingException ex)
    {
        dbpool.close();
        throw ex;
    }
    finally{
        dbpool.close();
    }
    return vector;
  }
/**
 * 根据传入的sql语句获得结果
 * @param strSQL String
 * @throws SQLException
 * @throws NamingException
 * @return Vector
 */
public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
  {
    Vector vector = new Vector();
    ResultSet resultSet=null;
    PrpTguarantySchema schema = null;
    // strSQL runs exactly as given. It must return columns named as read below, for example by
    // selecting all columns from PrpTguaranty; a missing column makes getString or getInt throw
    // SQLException.
    resultSet=dbpool.query( strSQL );
    while (resultSet.next())
    {
      // A new schema object is built for each row, so this instance's own fields are never changed
      // by this method.
      schema=new PrpTguarantySchema();
      schema.setProposalNo( resultSet.getString("ProposalNo"));
      // Numeric and date columns are converted to strings with the same rules as getInfo: NULL
      // integers become "0", NULL doubles become "0.0", and NULL dates become "null".
      schema.setSerialNo( String.valueOf(resultSet.getInt("SerialNo")));
      schema.setRiskCode( resultSet.getString("RiskCode"));
      schema.setGuaranteeType( resultSet.getString("GuaranteeType"));
      schema.setInpawnType( resultSet.getString("InpawnType"));
      schema.setMortgageNo( resultSet.getString("MortgageNo"));
      schema.setObligeeType( resultSet.getString("ObligeeType"));
      schema.setWarrantorName( resultSet.getString("WarrantorName"));
      schema.setGuarantyObligee( resultSet.getString("GuarantyObligee"));
      schema.setGuarantyName( resultSet.getString("GuarantyName"));
      schema.setModel( resultSet.getString("Model"));
      schema.setUnit( resultSet.getString("Unit"));
      schema.setQuantity( String.valueOf(resultSet.getInt("Quantity")));
      schema.setPossessor( resultSet.getString("Possessor"));
      schema.setGuarantyAddress( resultSet.getString("GuarantyAddress"));
      schema.setGuarantyKeeper( resultSet.getString("GuarantyKeeper"));
      schema.setPropCertifNo( resultSet.getString("PropCertifNo"));
      schema.setGuarantyAssessment( String.valueOf(resultSet.getDouble("GuarantyAssessment")));
      schema.setOtherRating( String.valueOf(resultSet.getDouble("OtherRating")));
      schema.setInpawnQuality( resultSet.getString("InpawnQuality"));
      schema.setOriginalValue( String.valueOf(resultSet.getDouble("OriginalValue")));
      schema.setNetValue( String.valueOf(resultSet.getDouble("NetValue")));
      schema.setValuator( resultSet.getString("Valuator"));
      schema.setRightValidPeriod( String.valueOf(resultSet.getDate("RightValidPeriod")));
      schema.setEncashDate( String.valueOf(resultSet.getDate("EncashDate")));
      schema.setFlag( resultSet.getString("Flag"));
      vector.add(schema);
    }
    // A query that matches nothing returns an empty Vector, not null.
    resultSet.close();
    return vector;
  }
  /**
   * Returns every guaranty row for one proposal as separate schema objects, using the same
   * column-to-string mapping as findByConditions. The proposal number is bound as a parameter
   * rather than spliced into the SQL. The caller supplies and later closes the pool, and no
   * self-contained form of this method exists.
   */
  public Vector findByProposalNo(DbPool dbpool,String iProposalNo) throws Exception{
    Vector vector = new Vector();
    PrpTguarantySchema schema = null;
    String strSQL = " Select * From PrpTguaranty Where ProposalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProposalNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    while(resultSet.next()){
        schema =new PrpTguarantySchema();
        schema.setProposalNo( resultSet.getString("ProposalNo"));
        schema.setSerialNo( String.valueOf(resultSet.getInt("SerialNo")));
        schema.setRiskCode( resultSet.getString("RiskCode"));
        schema.setGuaranteeType( resultSet.getString("GuaranteeType"));
        schema.setInpawnType( resultSet.getString("InpawnType"));
        schema.setMortgageNo( resultSet.getString("MortgageNo"));
        schema.setObligeeType( resultSet.getString("ObligeeType"));
        schema.setWarrantorName( resultSet.getString("WarrantorName"));
        schema.setGuarantyObligee( resultSet.getString("GuarantyObligee"));
        schema.setGuarantyName( resultSet.getString("GuarantyName"));
        schema.setModel( resultSet.getString("Model"));
        schema.setUnit( resultSet.getString("Unit"));
        schema.setQuantity( String.valueOf(resultSet.getInt("Quantity")));
        schema.setPossessor( resultSet.getString("Possessor"));
        schema.setGuarantyAddress( resultSet.getString("GuarantyAddress"));
        schema.setGuarantyKeeper( resultSet.getString("GuarantyKeeper"));
        schema.setPropCertifNo( resultSet.getString("PropCertifNo"));
        schema.setGuarantyAssessment( String.valueOf(resultSet.getDouble("GuarantyAssessment")));
        schema.setOtherRating( String.valueOf(resultSet.getDouble("OtherRating")));
        schema.setInpawnQuality( resultSet.getString("InpawnQuality"));
        schema.setOriginalValue( String.valueOf(resultSet.getDouble("OriginalValue")));
        schema.setNetValue( String.valueOf(resultSet.getDouble("NetValue")));
        schema.setValuator( resultSet.getString("Valuator"));
        schema.setRightValidPeriod( String.valueOf(resultSet.getDate("RightValidPeriod")));
        schema.setEncashDate( String.valueOf(resultSet.getDate("EncashDate")));
        schema.setFlag( resultSet.getString("Flag"));
        vector.add(schema);
     }
    resultSet.close();
    // Closes the prepared statement so the pool can prepare its next statement.
    dbpool.closePreparedStatement();
    return vector;
  }

 public static void main(String[] args){
    }
  }
