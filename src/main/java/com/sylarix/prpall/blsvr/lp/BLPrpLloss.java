/*
 * Keeps a list of loss records and moves it to and from the PrpLloss table. It uses a
 * count-checked query, a save that inserts every listed record, and a cancel that deletes rows by
 * compensate number. querySumBySQL replaces the list with the rows of a caller-supplied statement
 * through findSumBySQL and does no count check. getCarActualValue does not use the list. It reads
 * the policy's main, car item and device records, the first claim record and the depreciation
 * rates from Premium. It returns the depreciated car value in slot 0 and the device value in slot
 * 1, both as strings with two decimals.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.dbsvr.lp.DBPrpLloss;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.utiall.blsvr.BLPrpDdeprecateRate;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

public class BLPrpLloss {
  /**
   * Working list read by save and replaced by query, getData and querySumBySQL; getCarActualValue
   * does not touch it.
   */
  private Vector schemas = new Vector<>();

  /**
   * 初使化数据操作对象
   */
  public void initArr() throws Exception{
    schemas = new Vector<>();
  }

  /**
   * 设置数据操作对象
   * @param iPrpLlossSchema 设置数据操作对象
   */
  public void setArr(PrpLlossSchema iPrpLlossSchema) throws Exception{
    try{
      schemas.add(iPrpLlossSchema);
    }catch (Exception ex){
      throw ex;
    }
  }

  /**
   * 返回数据操作对象
   * @param index 指定的第几个值
   */
  public PrpLlossSchema getArr(int index) throws Exception{
    PrpLlossSchema prpLlossSchema = null;
    try{
        // The index must be in 0..getSize()-1; otherwise Vector.get throws
        // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
        prpLlossSchema = (PrpLlossSchema) schemas.get(index);
        return prpLlossSchema;
    }catch (Exception ex){
        throw ex;
    }
  }

 /**
  * 删除数据操作对象
  * @param index 指定的第几个值
  */
  public void remove(int index) throws Exception{
    try{
        this.schemas.remove(index);
    }catch (Exception ex){
      throw ex;
    }
  }

 /**
  * 返回Vector对象长度
  */
  public int getSize() throws Exception{
    return schemas.size();
  }

 /**
  * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
  * @param iWherePart 查询条件
  */
  public void query(String iWherePart) throws com.sylarix.utility.error.UserException,Exception{
    // The limit is the trimmed QUERY_LIMIT_COUNT setting parsed as an int; a non-numeric value
    // throws NumberFormatException before any query runs.
    this.query(iWherePart,Integer.parseInt(com.sylarix.utility.SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

 /**
  * 根据查询条件与返回查询结果最大条数返回查询结果
  * @param iWherePart 查询条件
  * @param iLimitCount 返回查询结果集的最大条数
  */
  public void query(String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception{
    String strSqlStatement = ""; //SQL语句
    DBPrpLloss dbPrpLloss = new DBPrpLloss();
    //检查查询结果集是否大于指定的最大条数
    if(iLimitCount>0){
        // Only a positive limit triggers this count query; getData passes 0 to take every row for
        // a compensate number.
        if(dbPrpLloss.getCount(iWherePart)>iLimitCount){
            throw new com.sylarix.utility.error.UserException(-98,-1003,"BLPrpLloss.query");
        }
    }
    //初使化Vector
    this.initArr();
    //组成Sql语句
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLloss WHERE ").append(iWherePart).toString();
    //相应的Vector赋值
    schemas = dbPrpLloss.findByConditions(strSqlStatement);
  }

  /**
   * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
   * @param dbpool 连接池对象
   * @param iWherePart 查询条件
   */
  public void query(DbPool dbpool,String iWherePart) throws com.sylarix.utility.error.UserException,Exception{
    this.query(dbpool,iWherePart,Integer.parseInt(com.sylarix.utility.SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

 /**
  * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
  * @param dbpool 连接池对象
  * @param iWherePart 查询条件
  * @param iLimitCount 返回查询结果集的最大条数
  */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception{
    String strSqlStatement = ""; //SQL语句
    DBPrpLloss dbPrpLloss = new DBPrpLloss();
    //检查查询结果集是否大于指定的最大条数
    if(iLimitCount>0){
        if(dbPrpLloss.getCount(iWherePart)>iLimitCount){
            throw new com.sylarix.utility.error.UserException(-98,-1003,"BLPrpLloss.query");
        }
    }
    //初使化Vector
    this.initArr();
    //组成Sql语句
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLloss WHERE ").append(iWherePart).toString();
    //相应的Vector赋值
    schemas = dbPrpLloss.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 保存损失信息
   * @param dbpool 连接池对象
   */
  public void save(DbPool dbpool) throws Exception{
    DBPrpLloss dbPrpLloss = new DBPrpLloss();
    int i = 0;
    // Runs one insert per record, in list order, through the caller's pool; an empty list writes
    // nothing, and the commit is left to the caller.
    for(i=0;i<schemas.size();i++){
      dbPrpLloss.setSchema( (PrpLlossSchema)schemas.get(i));
      dbPrpLloss.insert(dbpool);
    }
  }

 /**
  * 保存损失信息
  */
  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }catch(Exception ex){
        // A failure on any record undoes the inserts already made in this call before the
        // exception is rethrown.
        dbpool.rollbackTransaction();
        throw ex;
    }finally{
        dbpool.close();
    }
  }

  /**
  * 撤销损失信息
  * @param dbpool 连接池对象
  * @param iCompensateNo 计算书号码
  */
  public void cancel(DbPool dbpool,String iCompensateNo) throws Exception{
    String strSqlStatement = ""; //SQL语句
    //组成Sql语句，单引号转义
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLloss WHERE CompensateNo= '")
                                         .append(iCompensateNo == null ? null : iCompensateNo.replace("'", "''"))
                                         .append("'").toString();
    // Removes every row with this compensate number, not only the records held in the list.
    dbpool.delete(strSqlStatement);
  }

  /**
   * 撤销损失信息
   * @param iCompensateNo 计算书号码
   */
  public void cancel(String iCompensateNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.cancel(dbpool,iCompensateNo);
      dbpool.commitTransaction();
    }catch(Exception ex){
      dbpool.rollbackTransaction();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * 根据计算书号码获得对象数据
   * @param iCompensateNo 计算书号码
   */
  public void getData(String iCompensateNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // This is a read, so no transaction is opened; the pool is closed even when the query
      // throws.
      this.getData(dbpool,iCompensateNo);
    }finally{
      dbpool.close();
    }
  }

  /**
  *根据计算书号码获得对象数据
  * @param dbpool 连接池对象
  * @param iCompensateNo 计算书号码
  */
  public void getData(DbPool dbpool,String iCompensateNo) throws Exception{
    String strWherePart = "";
    strWherePart = new StringBuilder().append("CompensateNo= '")
                                      .append(iCompensateNo == null ? null : iCompensateNo.replace("'", "''"))
                                      .append("'").toString();
    this.query(dbpool,strWherePart,0);
  }

    /**
     * 根据sql语句返回查询结果集
     * @param iSQL 查询Sql语句
     */
    public void querySumBySQL(String iSQL) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for this read; the catch only rethrows, and the pool is
            // closed either way.
            this.querySumBySQL(dbpool, iSQL);
        }catch (Exception ex) {
            throw ex;
        }finally {
            dbpool.close();
        }
    }

    /**
     * 根据sql语句返回查询结果集
     * @param dbpool 连接池对象
     * @param iSQL 查询Sql语句
     */
    public void querySumBySQL(DbPool dbpool, String iSQL) throws Exception {
        DBPrpLloss dbPrpLloss = new DBPrpLloss();
        try {
            // The statement runs as given with no limit check, and the list is not cleared first,
            // so a failure leaves the previous records in place.
            schemas = dbPrpLloss.findSumBySQL(dbpool, iSQL);
        }catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * 功能：计算车辆实际价值
     * @param iBLPolicy 传入保单对象
     * @param iBLPrpLclaim 传入立案对象
     * @return 返回车损和设备损失的实际价值
     */
    public String[] getCarActualValue(BLPolicy iBLPolicy, BLPrpLclaim iBLPrpLclaim)
        throws UserException, Exception {
        Premium premium = new com.sylarix.prpall.pubfun.Premium(); //定义Premium
        BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
        BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        PrpLclaimSchema prpLclaimSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null; //定义PrpCitemCar
        PrpCmainSchema prpCmainSchema = null;
        PrpCcarDeviceSchema prpCcarDeviceSchema = null;
        String strClauseType = ""; //车辆种类
        String strPurchasePrice = ""; //新车购置价
        String strUseYears = ""; //使用年限
        String strEnrollDate = "";
        String[] arrActualValue = new String[2];
        int i = 0;
        int intUseMonths = 0; //已经使用的月数
        double dblPerYearRate = 0; //年折旧率
        double dblPerMonthRate = 0; //月折旧率
        double dblSumDepreciationRate = 0; //累计折旧率
        double dbCarDeviceActualValue = 0;
        Date DamageStarDate = new Date();

        // Both slots start at "0.00", which is what the method returns for a policy whose risk
        // code is not 0599.
        arrActualValue[0] = "0.00";
        arrActualValue[1] = "0.00";

        blPrpCcarDevice = iBLPolicy.getBLPrpCcarDevice();
        //险种代码不是0599时不计算实际价值
        if (iBLPolicy.getBLPrpCmain().getSize() > 0) {
          prpCmainSchema = iBLPolicy.getBLPrpCmain().getArr(0);
          if(!prpCmainSchema.getRiskCode().trim().equals("0599")){
            return arrActualValue;
          }
        }


      // Only the first car item is used. Without one, the clause type and use years stay empty,
      // and the later Integer.parseInt of the use years throws NumberFormatException.
      if (iBLPolicy.getBLPrpCitemCar().getSize() > 0) {
        prpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
        strClauseType = prpCitemCarSchema.getClauseType();
        strPurchasePrice = prpCitemCarSchema.getPurchasePrice();
        strEnrollDate = prpCitemCarSchema.getEnrollDate();
        strUseYears = prpCitemCarSchema.getUseYears();
      }
      //累计设备的购置价
      if (blPrpCcarDevice.getSize() > 0) {
        // Sums the purchase price of every device on the policy; this single total, not each
        // device separately, is depreciated below.
        for (i = 0; i < blPrpCcarDevice.getSize(); i++) {
          prpCcarDeviceSchema = blPrpCcarDevice.getArr(i);
          dbCarDeviceActualValue += Double.parseDouble(ChgData.chgStrZero(prpCcarDeviceSchema.getPurchasePrice()));
        }
      }
      //获取出险日期
      if (iBLPrpLclaim.getSize() > 0) {
          prpLclaimSchema = iBLPrpLclaim.getArr(0);
          // Dashes are turned into slashes before the damage date string is parsed.
          DamageStarDate = new Date(prpLclaimSchema.getDamageStartDate().replace('-','/'));
      }
      //1-获取年、月折旧率
      premium.getDeprecateRate(iBLPolicy);
      // Only the first rate record is used, for both the yearly and the monthly rate.
      blPrpDdeprecateRate = premium.getBLPrpDdeprecateRate();
      dblPerYearRate =Double.parseDouble(ChgData.chgStrZero(blPrpDdeprecateRate.getArr(0).getPerYearRate()));
      dblPerMonthRate = Double.parseDouble(ChgData.chgStrZero(blPrpDdeprecateRate.getArr(0).getPerMonthRate()));
      //2-计算累计的折旧率
      if (strClauseType.equals("F31") || strClauseType.equals("F32") || strClauseType.equals("F33") || strClauseType.equals("F36") ) {
        if(strEnrollDate.equals("")){
          // Without an enrollment date, the months come from use years, e.g. 3 years gives 36
          // months.
          intUseMonths   = 12 * Integer.parseInt(strUseYears);
        }else{
          strEnrollDate=strEnrollDate.replace('-','/');
          Date dateEnroll = new Date(strEnrollDate);
          intUseMonths = PubTools.getMonthMinus(dateEnroll, 0, DamageStarDate, 0);
          // One month is taken off whenever the day-of-month of the damage date differs from that
          // of the enrollment date, in either direction.
          if(DamageStarDate.get(Date.DATE)-dateEnroll.get(Date.DATE)!=0 )
          {
            intUseMonths -=1;
          }
          // A damage date before the enrollment date would give negative months; clamping to 0
          // keeps the depreciation from raising the value.
          if(intUseMonths<0)
          {
            intUseMonths = 0;
          }
        }
        // Months times the monthly rate, e.g. 36 months at 0.009 gives a total rate of 0.324.
        dblSumDepreciationRate = (double) intUseMonths * dblPerMonthRate;
      } else{
        dblSumDepreciationRate = Integer.parseInt(strUseYears) * dblPerYearRate;
      }
      //3-计算车损的实际价值
      if(dblSumDepreciationRate>0.8){
          dblSumDepreciationRate = 0.80;
      }
      // From here the variable holds the remaining-value factor, e.g. 1 - 0.324 = 0.676.
      dblSumDepreciationRate = 1 - dblSumDepreciationRate;
      // Purchase price times the factor, formatted by DecimalFormat with its default half-even
      // rounding: 100000 × 0.676 gives "67600.00".
      arrActualValue[0] = String.valueOf(new java.text.DecimalFormat("0.00").format(Double.parseDouble(ChgData.
          chgStrZero(strPurchasePrice)) * dblSumDepreciationRate));

      //4-计算设备的实际价值
      arrActualValue[1] = String.valueOf(new java.text.DecimalFormat("0.00").format(
              dbCarDeviceActualValue * dblSumDepreciationRate));
    // The device total uses the same factor as the car, e.g. 5000 × 0.676 gives "3380.00" in slot
    // 1.
    return arrActualValue;
  }

	public static void main(String[] args) {
	}

}
