/*
 * Requests vehicle validation data and its drivers from a remote service, parses the fixed-width
 * reply into two held row lists, and saves, loads or deletes both tables by ValidNo. request needs
 * blPrpExtraBValid to hold at least one schema, whose DemandNo forms the request. It then refills
 * that same schema from the reply and rebuilds the driver list. save(DbPool) inserts vehicle rows
 * and then driver rows on a connection the caller owns, while save() wraps that in its own
 * transaction. getData fills both lists over one connection, and delete removes driver rows before
 * the vehicle row in one transaction.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBValidDriverSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBValidSchema;
import com.sylarix.indiv.sh.util.ExtraUtil;
import com.sylarix.indiv.sh.util.ServletConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.io.Serializable;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Calendar;

/**
 * 通过接口请求车辆验证信息及驾驶员信息，并负责其保存、查询和删除
 */
public class BLValid implements Serializable {
  /**
   * Both lists are shared by request, save and getData; the setters replace them outright, so
   * callers can supply prepared lists.
   */
  private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
  private BLPrpExtraBValidDriver blPrpExtraBValidDriver = new BLPrpExtraBValidDriver();



  public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
    blPrpExtraBValid = iBLPrpExtraBValid;
  }

  public void setBLPrpExtraBValidDriver(BLPrpExtraBValidDriver iBLPrpExtraBValidDriver) {
    blPrpExtraBValidDriver = iBLPrpExtraBValidDriver;
  }

  public BLPrpExtraBValid getBLPrpExtraBValid() {
    return blPrpExtraBValid;
  }

  public BLPrpExtraBValidDriver getBLPrpExtraBValidDriver() {
    return blPrpExtraBValidDriver;
  }


  /**
   * Commits vehicle and driver inserts together, or rolls all of them back and rethrows.
   */
  public void save() throws UserException , Exception{
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      db.beginTransaction();
      save(db);
      db.commitTransaction();
    }catch(Exception e){
      db.rollbackTransaction();
      throw e;
    }finally{
      db.close();
    }
  }

  /**
   * Opens, commits and closes nothing itself; the caller owns db and its transaction. Vehicle rows
   * are inserted before driver rows.
   */
  public void save(DbPool db) throws UserException , Exception{
    int i = 0;
    StringBuffer sb = new StringBuffer();
    String strSql = "";
    PrpExtraBValidSchema prpExtraBValidSchema = null;
    PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
	
    for(i = 0;i<blPrpExtraBValid.getSize();i++){
      prpExtraBValidSchema = blPrpExtraBValid.getArr(i);
      strSql = new StringBuilder(" INSERT INTO PrpExtraBValid (")
               .append(PrpExtraBValidSchema.getColumnNameList()).append(")")
               .append(" VALUES(")
               .append(prpExtraBValidSchema.getColumnValueList()).append(")").toString();
      db.insert(strSql);
    }
    for(i = 0;i<blPrpExtraBValidDriver.getSize();i++){
      prpExtraBValidDriverSchema = blPrpExtraBValidDriver.getArr(i);
      strSql = new StringBuilder(" INSERT INTO PrpExtraBValidDriver (")
               .append(PrpExtraBValidDriverSchema.getColumnNameList()).append(")")
               .append(" VALUES(")
               .append(prpExtraBValidDriverSchema.getColumnValueList()).append(")").toString();
      db.insert(strSql);      
    }

  }

  public void request() throws UserException , Exception{
    ServletConnector servlet = new ServletConnector();
    String strRequest = "";
    byte[] byteResponse = null;//返回的数据
    PrpExtraBValidSchema prpExtraBValidSchema = null;
    String sDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    DecimalFormat df = new DecimalFormat("0.00");
    String strValidNo ="";
    ParsePosition pos = null;
    int i = 0;
    int intDriverSize = 0;
    String strDateSplit = "-";
    // request cannot run without a vehicle schema to read DemandNo from.
    if(blPrpExtraBValid.getSize() == 0)
      throw new UserException(-98, -2, "BLValid.request", "没准备好PrpExtraBValid数据");
    prpExtraBValidSchema = blPrpExtraBValid.getArr(0);
    // The request is four fields passed to ExtraUtil.patch with widths 1, 30, 30 and 17: the type
    // "1", the user code and password from SysConfig, and the DemandNo.
    strRequest = ExtraUtil.patch("1", 1)
               + ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"), 30)
               + ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"), 30)
               + ExtraUtil.patch(prpExtraBValidSchema.getDemandNo(), 17);
    byteResponse = servlet.request(strRequest);
    // pos is the read cursor shared by every parse call below, so the order of those calls must
    // follow the layout of the reply.
    pos = new ParsePosition(0);
    String strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
    String strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
    // The reply must echo request type "1" before its content is read.
    if(!strRequestType.equals("1")){
      throw new UserException(-98, -2, "BLValid.request", "返回的请求类型不正确:"+ strRequestType);
    }

    // Any type code other than "80" is reported with the text ExtraUtil.getMessage returns for
    // type plus code, for example "1" and "81" are looked up as "181".
    if(!strTypeCode.equals("80"))
		throw new UserException(-98, -2,"BLValid.request 返回错误编码",ExtraUtil.getMessage(strRequestType+strTypeCode));
    // The list is cleared, but prpExtraBValidSchema still refers to its old first element. That
    // element is filled in and added back below, so fields not set from the reply, such as
    // DemandNo, are kept.
    blPrpExtraBValid.initArr();
    	
    //解析信息
    strValidNo = ExtraUtil.parse(byteResponse, pos, 17); //车牌/车架号码
    String strColor = ExtraUtil.parse(byteResponse, pos, 5);//车辆颜色
    String strOwner = ExtraUtil.parse(byteResponse, pos, 100);//车主
    String strEnrollDate = ExtraUtil.parse(byteResponse, pos, 8);//登记日期
    String strProductDate = ExtraUtil.parse(byteResponse, pos, 8);//出厂日期
    String strSeatCount = ExtraUtil.parse(byteResponse, pos, 3);//座位数
    String strTonCount = ExtraUtil.parse(byteResponse, pos, 8);//吨位
    String strValidDate = ExtraUtil.parse(byteResponse, pos, 8);//有效日期
    String strFactory = ExtraUtil.parse(byteResponse, pos, 40);//生产厂家
    String strBrandName = ExtraUtil.parse(byteResponse, pos, 32);//品牌名称
    String strCarMarker1 = ExtraUtil.parse(byteResponse, pos, 32);
    String strCarMarker2 = ExtraUtil.parse(byteResponse, pos, 32);
    String strDriverSize = ExtraUtil.parse(byteResponse, pos, 2);//驾驶员人数

    // A blank enrol date becomes "". Otherwise only year and month are used and the day is fixed
    // to 01, for example "200503" followed by any day gives "2005-03-01".
    if(strEnrollDate.trim().equals(""))strEnrollDate = "";
    else
      strEnrollDate = strEnrollDate.substring(0, 4) + strDateSplit+ strEnrollDate.substring(4, 6) + strDateSplit+ "01";

    // An eight-digit date is reformatted in place, for example "20050315" gives "2005-03-15"; an
    // all-blank field becomes "".
    if(strProductDate.trim().equals(""))strProductDate = "";
    else strProductDate = strProductDate.substring(0, 4) + strDateSplit+ strProductDate.substring(4, 6) + strDateSplit+ strProductDate.substring(6, 8);

    if(strValidDate.trim().equals(""))strValidDate = "";
    else strValidDate = strValidDate.substring(0, 4) + strDateSplit+ strValidDate.substring(4, 6) + strDateSplit+ strValidDate.substring(6, 8);

    prpExtraBValidSchema.setValidNo(strValidNo.trim());
    prpExtraBValidSchema.setColor(strColor.trim());
    prpExtraBValidSchema.setOwner(strOwner.trim());
    prpExtraBValidSchema.setEnrollDate(strEnrollDate);
    prpExtraBValidSchema.setProductDate(strProductDate);
    prpExtraBValidSchema.setValidDate(strValidDate);
    prpExtraBValidSchema.setFactory(strFactory.trim());
    prpExtraBValidSchema.setBrandName(strBrandName.trim());
    prpExtraBValidSchema.setCarMarker1(strCarMarker1.trim());
    prpExtraBValidSchema.setCarMarker2(strCarMarker2.trim());
    // The ton count is divided by 1000, so "1500" gives 1.5. The trimmed text passes through
    // ChgData.chgStrZero before it is parsed, as the seat count does.
    prpExtraBValidSchema.setTonCount( Double.parseDouble(ChgData.chgStrZero(strTonCount.trim())) /1000.00);
    prpExtraBValidSchema.setSeatCount( Integer.parseInt(ChgData.chgStrZero(strSeatCount.trim())));
    
    // Unlike the seat and ton counts, the driver count is parsed without chgStrZero, so it must
    // hold digits.
    intDriverSize = Integer.parseInt( strDriverSize.trim());


    blPrpExtraBValid.setArr(prpExtraBValidSchema);
    // Skips two positions between the vehicle block and the first driver block; the same skip
    // follows each driver block.
    pos.setIndex(pos.getIndex()+2);
    blPrpExtraBValidDriver.initArr();
    // Each driver block takes 8+1+6+10+8+8+10+6 = 57 positions, plus the two skipped after it.
    for( i = 0;i<intDriverSize;i++){
      PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = new PrpExtraBValidDriverSchema();
      prpExtraBValidDriverSchema.setValidNo(strValidNo.trim());
      // SerialNo is 1-based and follows the order of the drivers in the reply.
      prpExtraBValidDriverSchema.setSerialNo(i + 1);
      String strDriverName = ExtraUtil.parse(byteResponse, pos, 8);
      String strSex = ExtraUtil.parse(byteResponse, pos, 1);
      String strBirthDate = ExtraUtil.parse(byteResponse, pos, 6);
      String strNationality = ExtraUtil.parse(byteResponse, pos, 10);
      String strAcceptLicenseDate = ExtraUtil.parse(byteResponse, pos, 8);
      String strReceiveLicenseDate = ExtraUtil.parse(byteResponse, pos, 8);
      String strDriverValidDate = ExtraUtil.parse(byteResponse, pos, 10);
      String strDrivingCarType= ExtraUtil.parse(byteResponse, pos, 6);
      prpExtraBValidDriverSchema.setDriverName(strDriverName.trim());
      prpExtraBValidDriverSchema.setSex(strSex.trim());
      
      int intYear = Calendar.getInstance().get(Calendar.YEAR);
      // The birth date has a two-digit year. If it is greater than the last two digits of the
      // current year, it belongs to the previous century. With current year digits 24 and century
      // 20, "850312" gives "1985-03-12" and "100312" gives "2010-03-12".
      int intCentury = strBirthDate.substring(0, 2).compareTo(String.valueOf(intYear).substring(2, 4)) > 0 ? intYear / 100 - 1 : intYear / 100;
      prpExtraBValidDriverSchema.setBirthDate(intCentury+strBirthDate.substring(0, 2)+strDateSplit + strBirthDate.substring(2, 4)+strDateSplit+strBirthDate.substring(4, 6));
      
      prpExtraBValidDriverSchema.setNationality(strNationality.trim());
      // These dates are reformatted without a blank check, from yyyyMMdd to yyyy-MM-dd.
      prpExtraBValidDriverSchema.setAcceptLicenseDate(strAcceptLicenseDate.substring(0, 4) + strDateSplit+ strAcceptLicenseDate.substring(4, 6) + strDateSplit+ strAcceptLicenseDate.substring(6, 8));
      prpExtraBValidDriverSchema.setReceiveLicenseDate(strReceiveLicenseDate.substring(0, 4) + strDateSplit+ strReceiveLicenseDate.substring(4, 6) + strDateSplit+ strReceiveLicenseDate.substring(6, 8));
      // Only the first eight of the ten positions read for the driver's valid date are used.
      prpExtraBValidDriverSchema.setValidDate(strDriverValidDate.substring(0, 4) + strDateSplit+ strDriverValidDate.substring(4, 6) + strDateSplit+ strDriverValidDate.substring(6, 8));
      prpExtraBValidDriverSchema.setDrivingCarType(strDrivingCarType.trim());

      blPrpExtraBValidDriver.setArr(prpExtraBValidDriverSchema);
      pos.setIndex(pos.getIndex()+2);
    }

  }
  
  public void getData(String iValidNo) throws UserException , Exception{
    DbPool db = new DbPool();
    String strSql1 = "";
    String strSql2 = "";
    ResultSet rs = null;

    // Both selects use the trimmed ValidNo with its single quotes doubled. They run on one
    // connection without a transaction, and each list is cleared just before it is refilled.
    strSql1 = "SELECT * FROM prpextrabvalid       WHERE ValidNo='" + iValidNo.trim().replace("'", "''") + "'";
    strSql2 = "SELECT * FROM prpextrabvalidDriver WHERE ValidNo='" + iValidNo.trim().replace("'", "''") + "'";
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      rs = db.query(strSql1);
      blPrpExtraBValid.initArr();
      blPrpExtraBValid.setSchema(rs);
      rs.close();
      rs = db.query(strSql2);
      blPrpExtraBValidDriver.initArr();
      blPrpExtraBValidDriver.setSchema(rs);
      rs.close();
    }catch(Exception e){
      throw e;
    }finally{
      db.close();
    }
  }

  public void delete(String iValidNo) throws UserException , Exception{
    DbPool db = new DbPool();
    String strSql = "";
    // A null or blank ValidNo is rejected before any connection is opened.
    if( iValidNo == null||iValidNo.trim().equals("")){
      throw new UserException(-3, -1007, "PrpExtra_delete");
    }
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      db.beginTransaction();
      //第一步，删除从表信息
      strSql = "DELETE FROM PrpExtraBValidDriver  WHERE ValidNo  ='" + iValidNo.trim().replace("'", "''") + "'";
      db.delete(strSql);
      //第二步，删除主表信息
      strSql = "DELETE FROM PrpExtraBValid  WHERE ValidNo  ='" + iValidNo.trim().replace("'", "''") + "'";
      db.delete(strSql);      
      // Both deletes commit together; any failure rolls back both and rethrows.
      db.commitTransaction();
    }catch(Exception e){
      db.rollbackTransaction();
      throw e;
    }finally{
      db.close();
    }
  }
}
