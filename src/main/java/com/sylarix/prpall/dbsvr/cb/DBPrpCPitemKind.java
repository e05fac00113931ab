/*
 * Reads and writes rows of the PrpCPitemKind table, using the field values this class inherits
 * from PrpCPitemKindSchema. Most operations come in pairs: one takes a DbPool that the caller
 * opened and whose transaction the caller controls, and one opens its own pool on the data source
 * named by the DDCCDATASOURCE property, delegates to the first and closes the pool afterwards. The
 * self-managed insert, update and delete also begin a transaction, commit it on success and roll
 * it back before rethrowing on failure. insert and update push this object's fields into the row;
 * getInfo pulls one row back into this object. The finder methods run SQL supplied by the caller
 * and return new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance acts as one row: the getters feed insert and update, and getInfo fills the
 * setters. The finders create separate PrpCPitemKindSchema objects and leave this object
 * unchanged.
 */
public class DBPrpCPitemKind extends PrpCPitemKindSchema{
  //插入
  public void insert(DbPool dbpool) throws Exception {
    //处理特殊字符
    String strtemp = this.getItemDetailName();
    strtemp = Str.replace(strtemp, "\'", "\'\'");

    // The column list and the setter calls below are matched by position only, so a column added
    // here needs a placeholder in the values list and a setter call at the same place in the
    // sequence, or every later value lands in the wrong column.
    String strSQL = " Insert Into PrpCPitemKind( PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, " +
                                          "RationType, KindCode, KindName, ItemNo, ItemCode, " +
                                          "ItemDetailName, ModeCode, ModeName, StartDate, StartHour, " +
                                          "EndDate, EndHour, Model, BuyDate, AddressNo, " +
                                          "CalculateFlag, Currency, UnitAmount, Quantity, Unit, " +
                                          "Value, Amount, RatePeriod, Rate, ShortRateFlag, " +
                                          "ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, " +
                                          "Premium, TriggerPoint, TotalLossRatio, DeductibleRate, Deductible, Flag, " +
                                          "RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, DaySub," +
                                          " CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount," +
			                                    " BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , " +
																					"ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , " +
																					"RoomPremium       , NurseNum          , NursePremium      , WorkerPremium   ,   WorkerNum    ," +
                                          "  QuantityNewBorn   , ChargeNewBornFlag , UnitPremium , "+
                                          "    OperationNum ,  Operationpremium  ,  MedicalRate  , PostRate, " +
                                          "noTaxPremium , taxFlag , taxRate , taxFee , " +
                                          " PremiumCalMethod,  replyNo, " +
		                                      " ForestUse,  REMARK ) " +
		                                      "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
		                                         "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // This is a 1-based JDBC parameter counter. Each set call uses the current value and then
    // advances it, so the call order alone decides which placeholder a value fills.
    int index = 1;
    // The prepared statement is held on the pool, so it must be prepared before the set calls and
    // closed after the update runs.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setLong(index++, this.getFamilyNo());
    dbpool.setString(index++, this.getFamilyName());
    dbpool.setString(index++, this.getRationType());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getKindName());
    dbpool.setLong(index++, this.getItemNo());
    dbpool.setString(index++, this.getItemCode());
    dbpool.setString(index++, this.getItemDetailName());
    dbpool.setString(index++, this.getModeCode());
    dbpool.setString(index++, this.getModeName());
    // Date columns are bound with setDateTime, and hour columns are bound separately as longs.
    dbpool.setDateTime(index++, this.getStartDate());
    dbpool.setLong(index++, this.getStartHour());
    dbpool.setDateTime(index++, this.getEndDate());
    dbpool.setLong(index++, this.getEndHour());
    dbpool.setString(index++, this.getModel());
    dbpool.setDateTime(index++, this.getBuyDate());
    dbpool.setLong(index++, this.getAddressNo());
    dbpool.setString(index++, this.getCalculateFlag());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getUnitAmount());
    dbpool.setDouble(index++, this.getQuantity());
    dbpool.setString(index++, this.getUnit());
    dbpool.setDouble(index++, this.getValue());
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setLong(index++, this.getRatePeriod());
    dbpool.setDouble(index++, this.getRate());
    dbpool.setString(index++, this.getShortRateFlag());
    dbpool.setDouble(index++, this.getShortRate());
    dbpool.setDouble(index++, this.getBasePremium());
    dbpool.setDouble(index++, this.getBenchMarkPremium());
    dbpool.setDouble(index++, this.getDiscount());
    dbpool.setDouble(index++, this.getAdjustRate());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setDouble(index++, this.getTriggerPoint());
    dbpool.setDouble(index++, this.getTotalLossRatio());
    dbpool.setDouble(index++, this.getDeductibleRate());
    dbpool.setDouble(index++, this.getDeductible());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getRegionRate());
    // DrinkRate, DrunkRate and DaySub are bound as ints; getInfo reads them back with getInt and
    // passes the int straight to the setter.
    dbpool.setInt(index++, this.getDrinkRate());
    dbpool.setInt(index++, this.getDrunkRate());
    dbpool.setDouble(index++, this.getUnitDayAmountSub());
    dbpool.setInt(index++, this.getDaySub());
    dbpool.setString(index++, this.getCattleType());
    dbpool.setDouble(index++, this.getUnitPersonLimitAmount());
    dbpool.setDouble(index++, this.getUnitPersonAmount());
    dbpool.setString(index++, this.getPersonType());
    dbpool.setDouble(index++, this.getLawSuitAmount());
    dbpool.setInt(index++, this.getBedNum());
    dbpool.setDouble(index++, this.getBedPremium());
    dbpool.setDouble(index++, this.getHospitalPremium());
    dbpool.setInt(index++, this.getKindWorkerNum());
    dbpool.setDouble(index++, this.getKindWorkerPremium());
    dbpool.setInt(index++, this.getClinicNum());
    dbpool.setDouble(index++, this.getClinicPremium());
    dbpool.setInt(index++, this.getNClinicNum());
    dbpool.setDouble(index++, this.getNClinicPremium());
    dbpool.setInt(index++, this.getRoomNum());
    dbpool.setDouble(index++, this.getRoomPremium());
    dbpool.setInt(index++, this.getNurseNum());
    dbpool.setDouble(index++, this.getNursePremium());
    dbpool.setDouble(index++, this.getWorkerPremium());
    dbpool.setInt(index++, this.getWorkerNum());
    dbpool.setLong(index++, this.getQuantityNewBorn());
    dbpool.setString(index++, this.getChargeNewBornFlag());
    dbpool.setDouble(index++, this.getUnitPremium());
    dbpool.setInt(index++, this.getOperationNum());
    dbpool.setDouble(index++, this.getOperationpremium());
    dbpool.setDouble(index++, this.getMedicalRate());
    dbpool.setDouble(index++, this.getPostRate());
    // The four tax columns are bound with setString rather than setDouble, and getInfo reads them
    // back with getString, so their values make the round trip as text.
    dbpool.setString(index++, this.getNoTaxPremium());
    dbpool.setString(index++, this.getTaxFlag());
    dbpool.setString(index++, this.getTaxRate());
    dbpool.setString(index++, this.getTaxFee());
    dbpool.setString(index++, this.getPremiumCalMethod());
    dbpool.setString(index++, this.getReplyNo());
    dbpool.setString(index++, this.getForestUse());
    dbpool.setString(index++, this.getREMARK());
    // No commit happens here. In this form the insert becomes durable only when the caller commits
    // the transaction on the pool it passed in.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
 
  /**
   * Runs the insert in its own transaction on its own connection. This suits a single row; a
   * caller writing several rows atomically should share one pool through insert(DbPool).
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // Every self-managed method in this class reads the same configuration key, so all of them
    // work against the one data source.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      // The rollback comes before the close so the failed statement's work is discarded, and the
      // original exception is then rethrown to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally{
      // The finally block closes the pool on every exit path, including when the exception is
      // rethrown.
      dbpool.close();
      }
  }
 
  //删除
  public void delete(DbPool dbpool ,String policyNo ,String itemKindNo) throws Exception {
    // The key values are placed into the SQL text as quoted literals instead of bound parameters.
    // escapeQuote doubles each single quote, so a policy number O'K becomes 'O''K'. ItemKindNo is
    // compared as a quoted string here, while update binds it with setLong.
    String strSQL = " Delete From PrpCPitemKind " +
                    "Where PolicyNo = '" + escapeQuote(policyNo) +"'" +
                    " And ItemKindNo = " + "'" +escapeQuote(itemKindNo) +"'"  ;
    dbpool.delete(strSQL);
  }
  
  /**
   * Deletes the rows matching the two keys inside a transaction of its own, committing on success
   * and rolling back before rethrowing on failure.
   */
  public void delete(String policyNo ,String itemKindNo) throws Exception {
  	DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.delete(dbpool ,policyNo ,itemKindNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
      }
  } 
  
  //更新
  public void update(DbPool dbpool)   throws Exception{
    //处理特殊字符
    String strtemp = this.getItemDetailName();
    strtemp = Str.replace(strtemp, "\'", "\'\'");

    // The SET list rewrites every column, including the key columns PolicyNo and ItemKindNo, and
    // the WHERE clause matches on those same keys. Any field left unset on this object is
    // therefore written over in the stored row.
    String strSQL = " Update PrpCPitemKind Set " +
                                          "PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?, " +
                                          "RationType = ?, KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, " +
                                          "ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?, " +
                                          "EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, " +
                                          "CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?, " +
                                          "Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, " +
                                          "ShortRate = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, " +
                                          "Premium = ?, TriggerPoint = ?, TotalLossRatio = ?, DeductibleRate = ?, Deductible = ?, Flag = ?, " +
                                          "RegionRate = ?, DrinkRate = ?, DrunkRate = ?, UnitDayAmountSub = ?, DaySub = ?, " +
                                          "CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?, " +
                                          "BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  ," +
																					"KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  ," +
																					"NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , " +
																					"RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , " +
																					"WorkerPremium     =? ,  WorkerNum      =?,  QuantityNewBorn     =?,   ChargeNewBornFlag     =? , " +
																					" UnitPremium = ?, "+"        " +
                              " OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   " +
                              "PostRate     =? , noTaxPremium=?,  taxFlag=? , taxRate=? , taxFee=?, "+
                              "PremiumCalMethod=?,  replyNo=?,  ForestUse=?,  REMARK=? " +
                              " Where PolicyNo = ? And ItemKindNo = ?" ;
    // The update uses the same positional counter as insert. The placeholders of the SET list come
    // first, then the two WHERE keys.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setLong(index++, this.getItemKindNo());
    dbpool.setLong(index++, this.getFamilyNo());
    dbpool.setString(index++, this.getFamilyName());
    dbpool.setString(index++, this.getRationType());
    dbpool.setString(index++, this.getKindCode());
    dbpool.setString(index++, this.getKindName());
    dbpool.setLong(index++, this.getItemNo());
    dbpool.setString(index++, this.getItemCode());
    dbpool.setString(index++, this.getItemDetailName());
    dbpool.setString(index++, this.getModeCode());
    dbpool.setString(index++, this.getModeName());
    dbpool.setDateTime(index++, this.getStartDate());
    dbpool.setLong(index++, this.getStartHour());
    dbpool.setDateTime(index++, this.getEndDate());
    dbpool.setLong(index++, this.getEndHour());
    dbpool.setString(index++, this.getModel());
    dbpool.setDateTime(index++, this.getBuyDate());
    dbpool.setLong(index++, this.getAddressNo());
    dbpool.setString(index++, this.getCalculateFlag());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getUnitAmount());
    dbpool.setDouble(index++, this.getQuantity());
    dbpool.setString(index++, this.getUnit());
    dbpool.setDouble(index++, this.getValue());
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setLong(index++, this.getRatePeriod());
    dbpool.setDouble(index++, this.getRate());
    dbpool.setString(index++, this.getShortRateFlag());
    dbpool.setDouble(index++, this.getShortRate());
    dbpool.setDouble(index++, this.getBasePremium());
    dbpool.setDouble(index++, this.getBenchMarkPremium());
    dbpool.setDouble(index++, this.getDiscount());
    dbpool.setDouble(index++, this.getAdjustRate());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setDouble(index++, this.getTriggerPoint());
    dbpool.setDouble(index++, this.getTotalLossRatio());
    dbpool.setDouble(index++, this.getDeductibleRate());
    dbpool.setDouble(index++, this.getDeductible());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getRegionRate());
    dbpool.setInt(index++, this.getDrinkRate());
    dbpool.setInt(index++, this.getDrunkRate());
    dbpool.setDouble(index++, this.getUnitDayAmountSub());
    dbpool.setInt(index++, this.getDaySub());
    dbpool.setString(index++, this.getCattleType());
    dbpool.setDouble(index++, this.getUnitPersonLimitAmount());
    dbpool.setDouble(index++, this.getUnitPersonAmount());
    dbpool.setString(index++, this.getPersonType());
    dbpool.setDouble(index++, this.getLawSuitAmount());
    dbpool.setInt(index++, this.getBedNum());
    dbpool.setDouble(index++, this.getBedPremium());
    dbpool.setDouble(index++, this.getHospitalPremium());
    dbpool.setInt(index++, this.getKindWorkerNum());
    dbpool.setDouble(index++, this.getKindWorkerPremium());
    dbpool.setInt(index++, this.getClinicNum());
    dbpool.setDouble(index++, this.getClinicPremium());
    dbpool.setInt(index++, this.getNClinicNum());
    dbpool.setDouble(index++, this.getNClinicPremium());
    dbpool.setInt(index++, this.getRoomNum());
    dbpool.setDouble(index++, this.getRoomPremium());
    dbpool.setInt(index++, this.getNurseNum());
    dbpool.setDouble(index++, this.getNursePremium());
    dbpool.setDouble(index++, this.getWorkerPremium());
    dbpool.setInt(index++, this.getWorkerNum());
    dbpool.setLong(index++, this.getQuantityNewBorn());
    dbpool.setString(index++, this.getChargeNewBornFlag());
    dbpool.setDouble(index++, this.getUnitPremium());
    dbpool.setInt(index++, this.getOperationNum());
    dbpool.setDouble(index++, this.getOperationpremium());
    dbpool.setDouble(index++, this.getMedicalRate());
    dbpool.setDouble(index++, this.getPostRate());
    dbpool.setString(index++, this.getNoTaxPremium());
    dbpool.setString(index++, this.getTaxFlag());
    dbpool.setString(index++, this.getTaxRate());
    dbpool.setString(index++, this.getTaxFee());
    dbpool.setString(index++, this.getPremiumCalMethod());
    dbpool.setString(index++, this.getReplyNo());
    dbpool.setString(index++, this.getForestUse());
    dbpool.setString(index++, this.getREMARK());
    // The WHERE keys come from the same getters as the SET values. The row found is therefore the
    // one whose keys already equal this object's keys, so this method cannot move a row to new key
    // values.
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setLong(index++, this.getItemKindNo());
    // As with insert, committing is left to whoever owns the pool's transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  
  /**
   * Wraps update(DbPool) in its own connection and transaction, and rolls back on any exception.
   */
  public void update()  throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
      }
  }
  
  //取一条记录，找到返回0，未找到返回100
  public int getInfo(DbPool dbpool,String policyNo , String itemKindNo)  throws Exception{
    int intResult=0;
    // Select * fetches every column. The mapping below reads columns by name, so a table without
    // one of those columns makes the read throw SQLException.
    String strSQL = " Select * From PrpCPitemKind Where PolicyNo = '" + escapeQuote(policyNo) + "'" +  " And ItemKindNo = " + "'"+escapeQuote(itemKindNo)+"'";
    ResultSet rs = dbpool.query(strSQL);
    // Only the first row is copied into this object. If more than one row matches the two keys,
    // the rest are ignored.
    if(rs.next()) {
       this.setPolicyNo(rs.getString("policyNo"));
       this.setRiskCode(rs.getString("riskCode"));
       // Numeric columns are read with getInt or getDouble and then turned into text, so a SQL
       // NULL arrives as 0 and is stored as "0" or "0.0". For example, an amount of 1500 becomes
       // "1500.0".
       this.setItemKindNo( rs.getInt("itemKindNo")+"");
       this.setFamilyNo( rs.getInt("familyNo")+"");
       this.setFamilyName(rs.getString("familyName"));
       this.setRationType(rs.getString("rationType"));
       this.setKindCode(rs.getString("kindCode"));
       this.setKindName(rs.getString("kindName"));
       this.setItemNo( rs.getInt("itemNo")+"");
       this.setItemCode(rs.getString("itemCode"));
       this.setItemDetailName(rs.getString("itemDetailName"));
       this.setModeCode(rs.getString("modeCode"));
       this.setModeName(rs.getString("modeName"));
       // java.sql.Date prints as yyyy-mm-dd, so a stored date becomes text such as 2020-01-31. A
       // NULL date gives a null reference, which the concatenation turns into the text "null".
       this.setStartDate(rs.getDate("startDate")+"");
       this.setStartHour( rs.getInt("startHour")+"");
       this.setEndDate(rs.getDate("endDate")+"");
       this.setEndHour( rs.getInt("endHour")+"");
       this.setModel(rs.getString("model"));
       this.setBuyDate(rs.getDate("buyDate")+"");
       this.setAddressNo( rs.getInt("addressNo")+"");
       this.setCalculateFlag(rs.getString("calculateFlag"));
       this.setCurrency(rs.getString("currency"));
       this.setUnitAmount( rs.getDouble("unitAmount")+"");
       this.setQuantity( rs.getDouble("quantity")+"");
       this.setUnit(rs.getString("unit"));
       this.setValue( rs.getDouble("value")+"");
       this.setAmount( rs.getDouble("amount")+"");
       this.setRatePeriod( rs.getInt("ratePeriod")+"");
       this.setRate( rs.getDouble("rate")+"");
       this.setShortRateFlag(rs.getString("shortRateFlag"));
       this.setShortRate( rs.getDouble("shortRate")+"");
       this.setBasePremium( rs.getDouble("basePremium")+"");
       this.setBenchMarkPremium( rs.getDouble("benchMarkPremium")+"");
       this.setDiscount( rs.getDouble("discount")+"");
       this.setAdjustRate( rs.getDouble("adjustRate")+"");
       this.setPremium( rs.getDouble("premium")+"");
       this.setTriggerPoint( rs.getDouble("TriggerPoint")+"");
       this.setTotalLossRatio( rs.getDouble("TotalLossRatio")+"");
       this.setDeductibleRate( rs.getDouble("deductibleRate")+"");
       this.setDeductible( rs.getDouble("deductible")+"");
       this.setFlag(rs.getString("flag"));
       this.setRegionRate(rs.getString("regionRate"));
       // These three columns go to setters that take an int, so they are not turned into text as
       // the neighbouring fields are.
       this.setDrinkRate(rs.getInt("drinkRate"));
       this.setDrunkRate(rs.getInt("drunkRate"));
       this.setUnitDayAmountSub( rs.getDouble("unitDayAmountSub")+"");
       this.setDaySub(rs.getInt("daySub"));
       this.setCattleType(rs.getString("cattleType"));
       this.setUnitPersonLimitAmount( rs.getDouble("unitPersonLimitAmount")+"");
       this.setUnitPersonAmount( rs.getDouble("unitPersonAmount")+"");
       this.setPersonType(rs.getString("personType"));
       this.setLawSuitAmount( rs.getDouble("lawSuitAmount")+"");
       this.setBedNum(rs.getInt("bedNum")+"");
       this.setBedPremium(rs.getDouble("bedPremium")+"");
       this.setHospitalPremium(rs.getDouble("hospitalPremium")+"");
       this.setKindWorkerNum(rs.getInt("kindWorkerNum")+"");
       this.setKindWorkerPremium(rs.getDouble("kindWorkerPremium")+"");
       this.setClinicNum(rs.getInt("clinicNum")+"");
       this.setClinicPremium(rs.getDouble("clinicPremium")+"");
       this.setNClinicNum(rs.getInt("nclinicNum")+"");
       this.setNClinicPremium(rs.getDouble("nclinicPremium")+"");
       this.setRoomNum(rs.getInt("roomNum")+"");
       this.setRoomPremium(rs.getDouble("roomPremium")+"");
       this.setNurseNum(rs.getInt("nurseNum")+"");
       this.setNursePremium(rs.getDouble("nursePremium")+"");
       this.setWorkerPremium(rs.getDouble("workerPremium")+"");
       this.setWorkerNum(rs.getInt("workerNum")+"");
       // QuantityNewBorn is passed as a long, and ChargeNewBornFlag has "" appended, so a NULL
       // flag is stored as the text "null" rather than a null reference.
       this.setQuantityNewBorn( rs.getLong("QuantityNewBorn"));
       this.setChargeNewBornFlag( rs.getString("ChargeNewBornFlag")+"");
       
       this.setUnitPremium( rs.getDouble("unitPremium")+"");  
       
       // These four columns are read with getString and then concatenated, so a NULL value is
       // stored as "null". OperationNum is written by insert with setInt but read back here as
       // text.
       this.setOperationNum( rs.getString("OperationNum")+"");
       this.setOperationpremium( rs.getString("Operationpremium")+"");
       this.setMedicalRate( rs.getString("MedicalRate")+"");
       this.setPostRate( rs.getString("PostRate")+"");
       
       // Unlike the fields above, these string columns are passed through unchanged, so a NULL
       // column leaves the field null.
       this.setNoTaxPremium(rs.getString("noTaxPremium"));
       this.setTaxFlag( rs.getString("taxFlag"));
       this.setTaxRate(rs.getString("taxRate"));
       this.setTaxFee(rs.getString("taxFee"));
       this.setPremiumCalMethod( rs.getString("premiumCalMethod"));
 		   this.setReplyNo( rs.getString("replyNo"));
 		   this.setForestUse( rs.getString("forestUse"));
 		   this.setREMARK( rs.getString("REMARK"));
        intResult=0;
    }
    else {
       // A value of 100 means no row matched, and in that case none of this object's fields are
       // touched.
       intResult=100;
    }
    // Only the result set is closed here; the pool stays open for the caller.
    rs.close();
    return intResult;
  }
  

  
  /**
   * This read-only lookup opens its own pool but no transaction, and it returns getInfo's 0 or 100
   * unchanged.
   */
  public int getInfo(String policyNo,String itemKindNo)  throws Exception {
    int intResult = 0 ;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult =this.getInfo(dbpool, policyNo, itemKindNo);
      dbpool.close();
      }
    catch (Exception ex){
        dbpool.close();
        throw ex;
      }
    finally{
      dbpool.close();
      }
    return intResult;
  }
  //打开
  public void open( String strSQL)  {
  }
  
  public void fetch(int intCount)   {
  }
  
  //关闭
  public void close() {
  }
  
  //查询符合条件的纪录数
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
    int intCount=0;
    // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
    // example, "PolicyNo = 'X'" yields SELECT COUNT(1) FROM PrpCPitemKind WHERE PolicyNo = 'X'
    // before SqlUtils.getWherePartForGetCount is applied.
    String strSQL=" SELECT COUNT(1) FROM PrpCPitemKind WHERE " +strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL);
    // If the query returns no row, the count stays 0.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Counts matching rows on a pool of its own, with no transaction, because it only reads.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount=0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      intCount =this.getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
    return intCount;
  }
	/**
	 * arrPara is a complete SQL statement, not a condition. It must return every column that the
	 * row mapper in findByConditions(DbPool, String) reads by name.
	 */
	public Vector findByConditions (String arrPara) throws Exception,SQLException,
			NamingException {
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			tVector = findByConditions(dbpool, arrPara);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return tVector;
	}
	  //查询符合条件的语句
	public Vector findByConditions (DbPool dbpool,String arrPara) throws SQLException,
			NamingException  {
		Vector arr = new Vector();
		PrpCPitemKindSchema tPrpCitemKindSchema = null;
		// arrPara is run exactly as given. The loop below expects the full set of PrpCPitemKind
		// columns under their usual names, and a missing column makes the read throw SQLException.
		ResultSet rs = dbpool.query(arrPara);
		while (rs.next()) {
			// A new schema object is created for each row, so the entries in the returned Vector
			// share no state with one another or with this object. An empty result gives an empty
			// Vector.
			tPrpCitemKindSchema = new PrpCPitemKindSchema();
			tPrpCitemKindSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCitemKindSchema.setRiskCode( rs.getString("riskCode"));
			// The field conversions match getInfo: numbers become text, NULL numbers become "0" or
			// "0.0", and NULL dates become "null".
			tPrpCitemKindSchema.setItemKindNo( rs.getInt("itemKindNo")+"");
			tPrpCitemKindSchema.setFamilyNo( rs.getInt("familyNo")+"");
			tPrpCitemKindSchema.setFamilyName( rs.getString("familyName"));
			tPrpCitemKindSchema.setRationType( rs.getString("rationType"));
			tPrpCitemKindSchema.setKindCode( rs.getString("kindCode"));
			tPrpCitemKindSchema.setKindName( rs.getString("kindName"));
			tPrpCitemKindSchema.setItemNo( rs.getInt("itemNo")+"");
			tPrpCitemKindSchema.setItemCode( rs.getString("itemCode"));
			tPrpCitemKindSchema.setItemDetailName( rs.getString("itemDetailName"));
			tPrpCitemKindSchema.setModeCode( rs.getString("modeCode"));
			tPrpCitemKindSchema.setModeName( rs.getString("modeName"));
			tPrpCitemKindSchema.setStartDate( rs.getDate("startDate")+"");
			tPrpCitemKindSchema.setStartHour( rs.getInt("startHour")+"");
			tPrpCitemKindSchema.setEndDate( rs.getDate("endDate")+"");
			tPrpCitemKindSchema.setEndHour( rs.getInt("endHour")+"");
			tPrpCitemKindSchema.setModel( rs.getString("model"));
			tPrpCitemKindSchema.setBuyDate( rs.getDate("buyDate")+"");
			tPrpCitemKindSchema.setAddressNo( rs.getInt("addressNo")+"");
			tPrpCitemKindSchema.setCalculateFlag( rs.getString("calculateFlag"));
			tPrpCitemKindSchema.setCurrency( rs.getString("currency"));
			tPrpCitemKindSchema.setUnitAmount( rs.getDouble("unitAmount")+"");
			tPrpCitemKindSchema.setQuantity( rs.getDouble("quantity")+"");
			tPrpCitemKindSchema.setUnit( rs.getString("unit"));
			tPrpCitemKindSchema.setValue( rs.getDouble("value")+"");
			tPrpCitemKindSchema.setAmount( rs.getDouble("amount")+"");
			tPrpCitemKindSchema.setRatePeriod( rs.getInt("ratePeriod")+"");
			tPrpCitemKindSchema.setRate( rs.getDouble("rate")+"");
			tPrpCitemKindSchema.setShortRateFlag( rs.getString("shortRateFlag"));
			tPrpCitemKindSchema.setShortRate( rs.getDouble("shortRate")+"");
			tPrpCitemKindSchema.setBasePremium( rs.getDouble("basePremium")+"");
			tPrpCitemKindSchema.setBenchMarkPremium( rs.getDouble("benchMarkPremium")+"");
			tPrpCitemKindSchema.setDiscount( rs.getDouble("discount")+"");
			tPrpCitemKindSchema.setAdjustRate( rs.getDouble("adjustRate")+"");
			tPrpCitemKindSchema.setPremium( rs.getDouble("premium")+"");
			tPrpCitemKindSchema.setTriggerPoint( rs.getDouble("TriggerPoint")+"");
			tPrpCitemKindSchema.setTotalLossRatio( rs.getDouble("TotalLossRatio")+"");
			tPrpCitemKindSchema.setDeductibleRate( rs.getDouble("deductibleRate")+"");
			tPrpCitemKindSchema.setDeductible( rs.getDouble("deductible")+"");
			tPrpCitemKindSchema.setFlag( rs.getString("flag"));
			tPrpCitemKindSchema.setRegionRate( rs.getString("regionRate"));
			tPrpCitemKindSchema.setDrinkRate( rs.getInt("drinkRate"));
			tPrpCitemKindSchema.setDrunkRate( rs.getInt("drunkRate"));
			tPrpCitemKindSchema.setUnitDayAmountSub( rs.getDouble("unitDayAmountSub")+"");
			tPrpCitemKindSchema.setDaySub( rs.getInt("daySub"));
			tPrpCitemKindSchema.setCattleType( rs.getString("cattleType"));
			tPrpCitemKindSchema.setUnitPersonLimitAmount( rs.getDouble("unitPersonLimitAmount")+"");
			tPrpCitemKindSchema.setUnitPersonAmount( rs.getDouble("unitPersonAmount")+"");
			tPrpCitemKindSchema.setPersonType( rs.getString("personType"));
			tPrpCitemKindSchema.setLawSuitAmount( rs.getDouble("lawSuitAmount")+"");
 
			tPrpCitemKindSchema.setBedNum( rs.getInt("bedNum")+"");
			tPrpCitemKindSchema.setBedPremium( rs.getDouble("bedPremium")+"");
			tPrpCitemKindSchema.setHospitalPremium( rs.getDouble("hospitalPremium")+"");
			tPrpCitemKindSchema.setKindWorkerNum( rs.getInt("kindWorkerNum")+"");
			tPrpCitemKindSchema.setKindWorkerPremium( rs.getDouble("kindWorkerPremium")+"");
			tPrpCitemKindSchema.setClinicNum( rs.getInt("clinicNum")+"");
			tPrpCitemKindSchema.setClinicPremium( rs.getDouble("clinicPremium")+"");
			tPrpCitemKindSchema.setNClinicNum( rs.getInt("nclinicNum")+"");
			tPrpCitemKindSchema.setNClinicPremium( rs.getDouble("nclinicPremium")+"");
			tPrpCitemKindSchema.setRoomNum( rs.getInt("roomNum")+"");
			tPrpCitemKindSchema.setRoomPremium( rs.getDouble("roomPremium")+"");
			tPrpCitemKindSchema.setNurseNum( rs.getInt("nurseNum")+"");
			tPrpCitemKindSchema.setNursePremium( rs.getDouble("nursePremium")+"");
			tPrpCitemKindSchema.setWorkerPremium( rs.getDouble("workerPremium")+"");
			tPrpCitemKindSchema.setWorkerNum( rs.getInt("workerNum")+"");
			tPrpCitemKindSchema.setQuantityNewBorn( rs.getLong("QuantityNewBorn"));
			tPrpCitemKindSchema.setChargeNewBornFlag( rs.getString("ChargeNewBornFlag")+"");
			
			tPrpCitemKindSchema.setUnitPremium( rs.getDouble("unitPremium")+"");
			
			tPrpCitemKindSchema.setOperationNum( rs.getString("OperationNum")+"");
			tPrpCitemKindSchema.setOperationpremium( rs.getString("Operationpremium")+"");
			tPrpCitemKindSchema.setMedicalRate( rs.getString("MedicalRate")+"");
			tPrpCitemKindSchema.setPostRate( rs.getString("PostRate")+"");
			
			tPrpCitemKindSchema.setNoTaxPremium( rs.getString("noTaxPremium"));
			tPrpCitemKindSchema.setTaxFlag( rs.getString("taxFlag"));
			tPrpCitemKindSchema.setTaxRate( rs.getString("taxRate"));
			tPrpCitemKindSchema.setTaxFee( rs.getString("taxFee"));
			tPrpCitemKindSchema.setPremiumCalMethod( rs.getString("premiumCalMethod"));
			tPrpCitemKindSchema.setReplyNo( rs.getString("replyNo"));
			tPrpCitemKindSchema.setForestUse( rs.getString("forestUse"));
			tPrpCitemKindSchema.setREMARK( rs.getString("REMARK"));
			// The returned Vector keeps the rows in the order the query produced them.
			arr.add(tPrpCitemKindSchema);
		}
		rs.close();
		return arr ;
  }
	/**
	 * Maps only five columns per row: riskcode, kindCode, currency, amount and premium. The query
	 * in arrPara must return columns under those names, for example aliased aggregates, and every
	 * other field of each returned object is left unset by this method.
	 */
	public Vector findSumBySQL (DbPool dbpool,String arrPara) throws SQLException,
			NamingException  {
	    Vector arr = new Vector();
	    PrpCPitemKindSchema tPrpCitemKindSchema = null;
	    ResultSet rs = dbpool.query(arrPara);
	    while (rs.next()) {
	    	tPrpCitemKindSchema = new PrpCPitemKindSchema();
	      tPrpCitemKindSchema.setRiskCode( rs.getString("riskcode"));
	      tPrpCitemKindSchema.setKindCode( rs.getString("kindCode"));
	      tPrpCitemKindSchema.setCurrency( rs.getString("currency"));
	      // A NULL sum is read by getDouble as 0, so it is stored as "0.0".
	      tPrpCitemKindSchema.setAmount( rs.getDouble("amount")+"");
	      tPrpCitemKindSchema.setPremium( rs.getDouble("premium")+"");
	      arr.add(tPrpCitemKindSchema);
	    }
	    rs.close();
	    return arr ;
	  }
	/**
	 * Expects a query returning Kindname, ItemDetailname, rate, Unitamount, quantity, Amount,
	 * Premium and BenchMarkPremium under those names. Each row becomes one schema object carrying
	 * only those eight values.
	 */
	public Vector querySumGruopbyItem (DbPool dbpool,String arrPara) throws SQLException,
		NamingException  {
	Vector arr = new Vector();
	  PrpCPitemKindSchema tPrpCitemKindSchema = null;
	  ResultSet rs = dbpool.query(arrPara);
	  while (rs.next()) {
	    tPrpCitemKindSchema = new PrpCPitemKindSchema();
	    // Text columns have "" appended, so a NULL value is stored as the text "null" rather than
	    // as a null reference.
	    tPrpCitemKindSchema.setKindName( rs.getString("Kindname")+"");
	    tPrpCitemKindSchema.setItemDetailName( rs.getString("ItemDetailname")+"");
	    // rate, Unitamount, quantity and BenchMarkPremium are read as strings and keep the
	    // database's own text form, while Amount and Premium go through getDouble and come out
	    // with a decimal point, such as "200.0".
	    tPrpCitemKindSchema.setRate( rs.getString("rate")+"");
	    tPrpCitemKindSchema.setUnitAmount(rs.getString("Unitamount")+"");
	    tPrpCitemKindSchema.setQuantity(rs.getString("quantity")+"");
	    tPrpCitemKindSchema.setAmount(rs.getDouble("Amount")+"");
	    tPrpCitemKindSchema.setPremium(rs.getDouble("Premium")+"");
	    tPrpCitemKindSchema.setBenchMarkPremium(rs.getString("BenchMarkPremium")+"");
	    arr.add(tPrpCitemKindSchema);
	  }
	  rs.close();
	  return arr ;
	}

  //转义单引号，用于拼接到SQL字符串常量中
  private static String escapeQuote(String value) {
    // A null argument is returned as null, and string concatenation in the callers turns it into
    // the text null inside quotes.
    if (value == null) {
      return null;
    }
    // Each single quote is doubled, which is how SQL writes a quote inside a string literal. For
    // example, a'b becomes a''b.
    return Str.replace(value, "'", "''");
  }

  /**
   * The body is empty, so running this class directly does nothing.
   */
  public static void main(String[] args) {
    }

}
