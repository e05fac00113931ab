/*
 * Reads and writes rows of the PrpLinvestigate table, one investigation record per row, keyed by
 * RegistNo, ObjectType and SerialNo. Each instance holds one row's values in the inherited schema
 * fields: insert and update bind those fields as statement parameters, and getInfo fills them from
 * a query. Methods that take a DbPool run on the caller's connection and leave transactions to the
 * caller. Methods without one open their own pool on the data source configured under
 * DDCCDATASOURCE, delegate to the DbPool overload and close the pool. Delete and single-row lookup
 * build the key into quoted SQL literals, while the count and list queries run caller-supplied SQL
 * text as given.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLinvestigateSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are the state shared by every instance method here: insert and
 * update read them, and getInfo overwrites them.
 */
public class DBPrpLinvestigate extends PrpLinvestigateSchema{

  /**
   * Binds all 40 fields of this object in table column order and runs the insert on the caller's
   * connection, with no begin or commit of its own.
   */
  public void insert(DbPool dbpool) throws Exception     
  {
    // The column list, the 40 placeholders and the bind calls below must stay in step by position;
    // adding a column means adding a name, a question mark and a bind call at the same place.
    String StrSQL = " Insert Into PrpLinvestigate( "
	        + "RegistNo, "                     // 赔案号码
			+ "RiskCode, "                       // 险种代码
			+ "PolicyNo, "                       // 保单号码
			+ "SerialNo, "                       // 序号
			+ "ObjectType, "                     // 对象类型
			+ "InformantName, "                  // 调查人姓名
			+ "InformantStatus, "                // 调查人员身份
			+ "ObjectName, "                     // 核实经办人
			+ "ObjectUnit, "                     // 核实单位名称
			+ "ObjectAddress, "                  // 核实单位地址
			+ "ObjectPhone, "                    // 联系电话
			+ "YearIncome, "                     // 家庭年收入
			+ "IdentifyNumber, "                 // 身份证号码
			+ "BusinessCode, "                   // 营业执照编号
			+ "LoanAmount, "                     // 贷款金额
			+ "SumRePaid, "                      // 贷款已偿还本金
			+ "ArrearageCorpus, "                // 贷款逾期本金
			+ "LastRepaidDate, "                 // 贷款逾期前最后一次偿还本金的日期
			+ "ArrearageDate, "                  // 贷款逾期日期
			+ "LicenseNo, "                      // 车牌号码
			+ "BrandName, "                      // 车型
			+ "PurchasePrice, "                  // 购车价格
			+ "EngineNo, "                       // 发动机号
			+ "FrameNo, "                        // 车架号
			+ "UseNature, "                      // 使用性质
			+ "PurchaseDate, "                   // 购车日期
			+ "EnrollDate, "                     // 车辆登记日期
			+ "InpawnEnrollDept, "               // 抵押登记机关
			+ "InpawnEnrollDate, "               // 抵押登记日期
			+ "GuarantyName, "                   // 保证人姓名、名称
			+ "GuarantyRetractFlg, "             // 保证人是否撤保证
			+ "GuarantyAssessment, "             // 保证人偿还能力评估
			+ "GatheringWay, "                   // 催收方式
			+ "ArrearReasonCode, "               // 贷款逾期原因代码
			+ "ArrearReasonName, "               // 贷款逾期原因名称
			+ "Remark, "                         // 备注
			+ "Conclution, "                     // 核实结论
			+ "Investigator, "                   // 核实人
			+ "InvestigateDate, "                // 核实日期
			+ "Flag) "                           // 标志
			+ "values("
	        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // JDBC parameter indexes start at 1, and each ind++ moves to the next placeholder, so RegistNo
    // binds at 1 and Flag at 40.
    int ind=1;
    dbpool.prepareStatement(StrSQL);
    dbpool.setString(ind++,this.getRegistNo());
    dbpool.setString(ind++,this.getRiskCode());
    dbpool.setString(ind++,this.getPolicyNo());
    // SerialNo is bound as an int here, while the read methods store it back through a string
    // setter.
    dbpool.setInt(ind++,this.getSerialNo());
    dbpool.setString(ind++,this.getObjectType());
    dbpool.setString(ind++,this.getInformantName());
    dbpool.setString(ind++,this.getInformantStatus());
    dbpool.setString(ind++,this.getObjectName());
    dbpool.setString(ind++,this.getObjectUnit());
    dbpool.setString(ind++,this.getObjectAddress());
    dbpool.setString(ind++,this.getObjectPhone());
    dbpool.setDouble(ind++,this.getYearIncome());
    dbpool.setString(ind++,this.getIdentifyNumber());
    dbpool.setString(ind++,this.getBusinessCode());
    dbpool.setDouble(ind++,this.getLoanAmount());
    dbpool.setDouble(ind++,this.getSumRePaid());
    dbpool.setDouble(ind++,this.getArrearageCorpus());
    dbpool.setDateTime(ind++,this.getLastRepaidDate());
    dbpool.setDateTime(ind++,this.getArrearageDate());
    dbpool.setString(ind++,this.getLicenseNo());
    dbpool.setString(ind++,this.getBrandName());
    dbpool.setDouble(ind++,this.getPurchasePrice());
    dbpool.setString(ind++,this.getEngineNo());
    dbpool.setString(ind++,this.getFrameNo());
    dbpool.setString(ind++,this.getUseNature());
    dbpool.setDateTime(ind++,this.getPurchaseDate());
    dbpool.setDateTime(ind++,this.getEnrollDate());
    dbpool.setString(ind++,this.getInpawnEnrollDept());
    dbpool.setDateTime(ind++,this.getInpawnEnrollDate());
    dbpool.setString(ind++,this.getGuarantyName());
    dbpool.setString(ind++,this.getGuarantyRetractFlg());
    dbpool.setDouble(ind++,this.getGuarantyAssessment());
    dbpool.setString(ind++,this.getGatheringWay());
    dbpool.setString(ind++,this.getArrearReasonCode());
    dbpool.setString(ind++,this.getArrearReasonName());
    dbpool.setString(ind++,this.getRemark());
    dbpool.setString(ind++,this.getConclution());
    dbpool.setString(ind++,this.getInvestigator());
    dbpool.setDateTime(ind++,this.getInvestigateDate());
    dbpool.setString(ind++,this.getFlag());
    // Any exception from the insert propagates to the caller; in the no-argument insert that leads
    // to a rollback.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs the insert in its own transaction: open, begin, insert, commit. On any exception it rolls
   * back and rethrows.
   */
  public void insert() throws Exception     {
    DbPool dbpool= new  DbPool();
    // The data source name is looked up in SysConfig on each call, not cached.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try 
    {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      // Rolls back before rethrowing so none of this call's work is committed; the caller receives
      // the original exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally
    {
      // The finally block closes the pool on both the success and the failure path.
      dbpool.close();
    }
  }

  // Doubles single quotes so a key value cannot break out of its SQL literal
  private static String escapeSql(String value) {
    // String.valueOf turns a null argument into the text null, which then matches only a stored
    // value of that text; for example, O'Brien becomes O''Brien inside the literal.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Deletes by the three-part key written as quoted literals; for example, arguments R1, A and 2
   * give RegistNo = 'R1' And ObjectType = 'A' And SerialNo = '2'.
   */
  public void delete(DbPool dbpool  , String strRegistNo, String strObjectType, String strSerialNo) throws Exception     {
    String StrSQL = " Delete From PrpLinvestigate Where "
        + "RegistNo = "
        + "'"
        + escapeSql(strRegistNo)
        + "'"
        + " And ObjectType = "
        + "'"
        + escapeSql(strObjectType)
        + "'"
        + " And SerialNo = "
        + "'"
        + escapeSql(strSerialNo)
        + "'" ;
    // Runs on the caller's connection without committing, so the caller owns the transaction
    // around the delete.
    dbpool.delete(StrSQL);
   }

  /**
   * Same open, begin, commit, rollback-and-rethrow pattern as insert(), applied to the keyed
   * delete.
   */
  public void delete(String strRegistNo, String strObjectType, String strSerialNo) throws Exception     {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try 
    {
      dbpool.beginTransaction();
      this.delete(dbpool, strRegistNo, strObjectType, strSerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally
    {
      dbpool.close();
    }
  }

  /**
   * Rewrites every column of the row whose key equals this object's current RegistNo, ObjectType
   * and SerialNo.
   */
  public void update(DbPool dbpool) throws Exception     {
    String StrSQL = " Update PrpLinvestigate Set "
	   + "RegistNo = ?, "                       // 赔案号码
			+ "RiskCode = ?, "                   // 险种代码
			+ "PolicyNo = ?, "                   // 保单号码
			+ "SerialNo = ?, "                   // 序号
			+ "ObjectType  = ?, "                // 对象类型
			+ "InformantName = ?, "              // 调查人姓名
			+ "InformantStatus = ?, "            // 调查人员身份
			+ "ObjectName = ?, "                 // 核实经办人
			+ "ObjectUnit = ?, "                 // 核实单位名称
			+ "ObjectAddress  = ?, "             // 核实单位地址
			+ "ObjectPhone  = ?, "               // 联系电话
			+ "YearIncome  = ?, "                 // 家庭年收入
			+ "IdentifyNumber  = ?, "           // 身份证号码
			+ "BusinessCode = ?, "               // 营业执照编号
			+ "LoanAmount  = ?, "                 // 贷款金额
			+ "SumRePaid  = ?, "               // 贷款已偿还本金
			+ "ArrearageCorpus  = ?, "            // 贷款逾期本金
			+ "LastRepaidDate = ?, "              // 贷款逾期前最后一次偿还本金的日期
			+ "ArrearageDate = ?, "               // 贷款逾期日期
			+ "LicenseNo  = ?, "                   // 车牌号码
			+ "BrandName = ?, "                   // 车型
			+ "PurchasePrice  = ?, "               // 购车价格
			+ "EngineNo  = ?, "                    // 发动机号
			+ "FrameNo  = ?, "                     // 车架号
			+ "UseNature  = ?, "                   // 使用性质
			+ "PurchaseDate = ?, "                // 购车日期
			+ "EnrollDate  = ?, "                  // 车辆登记日期
			+ "InpawnEnrollDept = ?, "            // 抵押登记机关
			+ "InpawnEnrollDate  = ?, "             // 抵押登记日期
			+ "GuarantyName = ?, "                // 保证人姓名、名称
			+ "GuarantyRetractFlg  = ?, "          // 保证人是否撤保证
			+ "GuarantyAssessment = ?, "          // 保证人偿还能力评估
			+ "GatheringWay  = ?, "                // 催收方式
			+ "ArrearReasonCode = ?, "            // 贷款逾期原因代码
			+ "ArrearReasonName  = ?, "             // 贷款逾期原因名称
			+ "Remark  = ?, "                       // 备注
			+ "Conclution = ?, "                   // 核实结论
			+ "Investigator = ?, "                 // 核实人
			+ "InvestigateDate  = ?, "               // 核实日期
			+ "Flag = ? "                         // 标志
		+ "Where RegistNo  = ? "                   // 赔案号码
		+ "And ObjectType  = ? "                   // 对象类型
		+ "And SerialNo  = ?";                      // 序号
	
	// Binds 43 parameters: the 40 SET values in column order, then the three WHERE keys at 41 to
	// 43.
	int ind=1;
    dbpool.prepareStatement(StrSQL);
   dbpool.setString(ind++,this.getRegistNo());
    dbpool.setString(ind++,this.getRiskCode());
    dbpool.setString(ind++,this.getPolicyNo());
    dbpool.setInt(ind++,this.getSerialNo());
    dbpool.setString(ind++,this.getObjectType());
    dbpool.setString(ind++,this.getInformantName());
    dbpool.setString(ind++,this.getInformantStatus());
    dbpool.setString(ind++,this.getObjectName());
    dbpool.setString(ind++,this.getObjectUnit());
    dbpool.setString(ind++,this.getObjectAddress());
    dbpool.setString(ind++,this.getObjectPhone());
    dbpool.setDouble(ind++,this.getYearIncome());
    dbpool.setString(ind++,this.getIdentifyNumber());
    dbpool.setString(ind++,this.getBusinessCode());
    dbpool.setDouble(ind++,this.getLoanAmount());
    dbpool.setDouble(ind++,this.getSumRePaid());
    dbpool.setDouble(ind++,this.getArrearageCorpus());
    dbpool.setDateTime(ind++,this.getLastRepaidDate());
    dbpool.setDateTime(ind++,this.getArrearageDate());
    dbpool.setString(ind++,this.getLicenseNo());
    dbpool.setString(ind++,this.getBrandName());
    dbpool.setDouble(ind++,this.getPurchasePrice());
    dbpool.setString(ind++,this.getEngineNo());
    dbpool.setString(ind++,this.getFrameNo());
    dbpool.setString(ind++,this.getUseNature());
    dbpool.setDateTime(ind++,this.getPurchaseDate());
    dbpool.setDateTime(ind++,this.getEnrollDate());
    dbpool.setString(ind++,this.getInpawnEnrollDept());
    dbpool.setDateTime(ind++,this.getInpawnEnrollDate());
    dbpool.setString(ind++,this.getGuarantyName());
    dbpool.setString(ind++,this.getGuarantyRetractFlg());
    dbpool.setDouble(ind++,this.getGuarantyAssessment());
    dbpool.setString(ind++,this.getGatheringWay());
    dbpool.setString(ind++,this.getArrearReasonCode());
    dbpool.setString(ind++,this.getArrearReasonName());
    dbpool.setString(ind++,this.getRemark());
    dbpool.setString(ind++,this.getConclution());
    dbpool.setString(ind++,this.getInvestigator());
    dbpool.setDateTime(ind++,this.getInvestigateDate());
    dbpool.setString(ind++,this.getFlag());
	
	// The key values come from the same getters used in the SET list, so this method cannot change
	// a row's key; moving a record to another key needs a delete and an insert.
	dbpool.setString(ind++,this.getRegistNo());
	dbpool.setString(ind++,this.getObjectType());
	dbpool.setInt(ind++,this.getSerialNo());
	
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
	
  }


  /**
   * Runs update(dbpool) in its own transaction, rolling back and rethrowing on any exception.
   */
  public void update() throws Exception {
    DbPool dbpool=new  DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } 
    finally {
      dbpool.close();
    }
  }
 


  /**
   * Loads the first row matching the key into this object and returns 0, or returns 100 and leaves
   * the fields untouched when nothing matches.
   */
  public int getInfo(DbPool dbpool, String strRegistNo, String strObjectType, String strSerialNo) throws Exception {
    int intNextPos = 0;
    String sql = " Select * From PrpLinvestigate Where "
        + "RegistNo = "
        + "'"
        + escapeSql(strRegistNo)
        + "'"
        + " And ObjectType = "
        + "'"
        + escapeSql(strObjectType)
        + "'"
        + " And SerialNo = "
        + "'"
        + escapeSql(strSerialNo)
        + "'" ;
      ResultSet resultset = dbpool.query(sql);
    // Only the first row is read; any further rows with the same key are ignored.
    if (resultset.next()) {
      this.setRegistNo(resultset.getString("registNo"));
      this.setRiskCode(resultset.getString("riskCode"));
      this.setPolicyNo(resultset.getString("policyNo"));
      // Numbers become text through +"". getInt and getDouble return 0 for SQL NULL, so an empty
      // LoanAmount becomes "0.0", and a stored 1500 becomes "1500.0".
      this.setSerialNo(resultset.getInt("serialNo")+"");
      this.setObjectType(resultset.getString("objectType"));
      this.setInformantName(resultset.getString("informantName"));
      this.setInformantStatus(resultset.getString("informantStatus"));
      this.setObjectName(resultset.getString("objectName"));
      this.setObjectUnit(resultset.getString("objectUnit"));
      this.setObjectAddress(resultset.getString("objectAddress"));
      this.setObjectPhone(resultset.getString("objectPhone"));
      this.setYearIncome(resultset.getDouble("yearIncome")+"");
      this.setIdentifyNumber(resultset.getString("identifyNumber"));
      this.setBusinessCode(resultset.getString("businessCode"));
      this.setLoanAmount(resultset.getDouble("loanAmount")+"");
      this.setSumRePaid(resultset.getDouble("sumRePaid")+"");
      this.setArrearageCorpus(resultset.getDouble("arrearageCorpus")+"");
      // A date becomes the text form of java.sql.Date, such as 2020-01-31; a NULL date becomes the
      // text null, since string concatenation of null gives that word.
      this.setLastRepaidDate(resultset.getDate("lastRepaidDate")+"");
      this.setArrearageDate(resultset.getDate("arrearageDate")+"");
      this.setLicenseNo(resultset.getString("licenseNo"));
      this.setBrandName(resultset.getString("brandName"));
      this.setPurchasePrice(resultset.getDouble("purchasePrice")+"");
      this.setEngineNo(resultset.getString("engineNo"));
      this.setFrameNo(resultset.getString("frameNo"));
      this.setUseNature(resultset.getString("useNature"));
      this.setPurchaseDate(resultset.getDate("purchaseDate")+"");
      this.setEnrollDate(resultset.getDate("enrollDate")+"");
      this.setInpawnEnrollDept(resultset.getString("inpawnEnrollDept"));
      this.setInpawnEnrollDate(resultset.getDate("inpawnEnrollDate")+"");
      this.setGuarantyName(resultset.getString("guarantyName"));
      this.setGuarantyRetractFlg(resultset.getString("guarantyRetractFlg"));
      this.setGuarantyAssessment(resultset.getDouble("guarantyAssessment")+"");
      this.setGatheringWay(resultset.getString("gatheringWay"));
      this.setArrearReasonCode(resultset.getString("arrearReasonCode"));
      this.setArrearReasonName(resultset.getString("arrearReasonName"));
      this.setRemark(resultset.getString("remark"));
      this.setConclution(resultset.getString("conclution"));
      this.setInvestigator(resultset.getString("investigator"));
      this.setInvestigateDate(resultset.getDate("investigateDate")+"");
      this.setFlag(resultset.getString("flag"));
      intNextPos = 0;
    } else {
      // 100 is the not-found result; callers tell found from not found by comparing with 0.
      intNextPos = 100;
    }
    resultset.close();
    return intNextPos;
  }

  /**
   * Read-only lookup on its own pool with no transaction calls; the pool is closed whether or not
   * the query succeeds.
   */
  public int getInfo(String strRegistNo, String strObjectType, String strSerialNo) throws Exception {
    int intNextPos = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intNextPos = this.getInfo(dbpool, strRegistNo, strObjectType, strSerialNo);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intNextPos;
  }

  /**
   * Empty bodies: calling open, fetch or close has no effect on this object or on any connection.
   */
  public void open(String sql){};
  public void fetch(int i){};
  public void close(){};

  /**
   * strWhere is appended unescaped after WHERE, so it must be a complete valid condition, such as
   * RegistNo = 'R1'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int getCountResult = 0;
    String sql = " SELECT COUNT(*) FROM PrpLinvestigate WHERE " + strWhere ;
    
    // The assembled count statement goes through SqlUtils.getWherePartForGetCount, and its result
    // is what is run.
    sql = SqlUtils.getWherePartForGetCount(sql);
    ResultSet resultset = dbpool.query(sql);
    // Returns 0 when the query yields no row; otherwise returns the first column of the first row.
    if (resultset.next()) {
      getCountResult = resultset.getInt(1);
      resultset.close();
    }
    return getCountResult;
  }

  /**
   * Counts on its own pool with no transaction, closing the pool on every path.
   */
  public int getCount(String strWhere) throws Exception {
    int getCountResult = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getCountResult = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return getCountResult;
  }

  /**
   * The string is handed unchanged to the overload below, which runs it as a complete query, so it
   * must be a full SELECT that returns every column that overload reads.
   */
  public Vector findByConditions(String strWhere) throws Exception , SQLException ,NamingException
  {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      v = this.findByConditions(dbpool , strWhere);
      dbpool.close();
    } catch (SQLException sqle) {
      dbpool.close();
      throw sqle;
    }
    catch (NamingException ne) {
      dbpool.close();
      throw ne;
    }
    finally {
      dbpool.close();
    }
    return v;
  }


  /**
   * Runs sql as given and returns one new schema object per row in result order; the vector is
   * empty when no row matches.
   */
  public Vector findByConditions(DbPool dbpool , String sql) throws SQLException ,NamingException {
    Vector v = new Vector();
    PrpLinvestigateSchema tSchema = null;
    ResultSet tSet = dbpool.query(sql);
    // Each row goes through the same conversions as getInfo: NULL numbers become zero text and
    // NULL dates become the text null.
    while (tSet.next()) {
      tSchema = new PrpLinvestigateSchema();
      tSchema.setRegistNo(tSet.getString("registNo"));
      tSchema.setRiskCode(tSet.getString("riskCode"));
      tSchema.setPolicyNo(tSet.getString("policyNo"));
      tSchema.setSerialNo(tSet.getInt("serialNo")+"");
      tSchema.setObjectType(tSet.getString("objectType"));
      tSchema.setInformantName(tSet.getString("informantName"));
      tSchema.setInformantStatus(tSet.getString("informantStatus"));
      tSchema.setObjectName(tSet.getString("objectName"));
      tSchema.setObjectUnit(tSet.getString("objectUnit"));
      tSchema.setObjectAddress(tSet.getString("objectAddress"));
      tSchema.setObjectPhone(tSet.getString("objectPhone"));
      tSchema.setYearIncome(tSet.getDouble("yearIncome")+"");
      tSchema.setIdentifyNumber(tSet.getString("identifyNumber"));
      tSchema.setBusinessCode(tSet.getString("businessCode"));
      tSchema.setLoanAmount(tSet.getDouble("loanAmount")+"");
      tSchema.setSumRePaid(tSet.getDouble("sumRePaid")+"");
      tSchema.setArrearageCorpus(tSet.getDouble("arrearageCorpus")+"");
      tSchema.setLastRepaidDate(tSet.getDate("lastRepaidDate")+"");
      tSchema.setArrearageDate(tSet.getDate("arrearageDate")+"");
      tSchema.setLicenseNo(tSet.getString("licenseNo"));
      tSchema.setBrandName(tSet.getString("brandName"));
      tSchema.setPurchasePrice(tSet.getDouble("purchasePrice")+"");
      tSchema.setEngineNo(tSet.getString("engineNo"));
      tSchema.setFrameNo(tSet.getString("frameNo"));
      tSchema.setUseNature(tSet.getString("useNature"));
      tSchema.setPurchaseDate(tSet.getDate("purchaseDate")+"");
      tSchema.setEnrollDate(tSet.getDate("enrollDate")+"");
      tSchema.setInpawnEnrollDept(tSet.getString("inpawnEnrollDept"));
      tSchema.setInpawnEnrollDate(tSet.getDate("inpawnEnrollDate")+"");
      tSchema.setGuarantyName(tSet.getString("guarantyName"));
      tSchema.setGuarantyRetractFlg(tSet.getString("guarantyRetractFlg"));
      tSchema.setGuarantyAssessment(tSet.getDouble("guarantyAssessment")+"");
      tSchema.setGatheringWay(tSet.getString("gatheringWay"));
      tSchema.setArrearReasonCode(tSet.getString("arrearReasonCode"));
      tSchema.setArrearReasonName(tSet.getString("arrearReasonName"));
      tSchema.setRemark(tSet.getString("remark"));
      tSchema.setConclution(tSet.getString("conclution"));
      tSchema.setInvestigator(tSet.getString("investigator"));
      tSchema.setInvestigateDate(tSet.getDate("investigateDate")+"");
      tSchema.setFlag(tSet.getString("flag"));
      // The elements are plain PrpLinvestigateSchema objects, not DBPrpLinvestigate, so they carry
      // data but none of the methods in this class.
      v.add(tSchema);
    }
    tSet.close();
    return v;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {}
}
