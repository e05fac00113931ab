/*
 * Holds one vehicle insurance proposal as three in-memory collections (the proposal header, its
 * loss records and its past claim payments) and moves them between a remote quote service and
 * three database tables. request() builds a fixed-width request from the first header schema and
 * sends it through ServletConnector. It then replaces all three collections with what the
 * fixed-width reply carries. save() inserts every held row in one transaction, getData() reloads
 * the collections by proposal number, and delete() removes that proposal's rows from all three
 * tables. request() needs a header row to be set beforehand.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBDemandLossSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBDemandPaySchema;
import com.sylarix.indiv.sh.schema.PrpExtraBDemandSchema;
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

//投保单业务对象

public class BLDemand implements Serializable
{
  //投保单
  private BLPrpExtraBDemand blPrpExtraBDemand = new BLPrpExtraBDemand();
  //出险记录
  private BLPrpExtraBDemandLoss blPrpExtraBDemandLoss = new BLPrpExtraBDemandLoss();
  //历年赔款记录
  private BLPrpExtraBDemandPay blPrpExtraBDemandPay = new BLPrpExtraBDemandPay();

  //添值
  public void setBLPrpExtraBDemand(BLPrpExtraBDemand iBLPrpExtraBDemand) {
    // Each setter stores the caller's object itself, so later request(), getData() or save() calls
    // fill or read that same instance rather than a private one.
    blPrpExtraBDemand = iBLPrpExtraBDemand;
  }
  public void setBLPrpExtraBDemandLoss(BLPrpExtraBDemandLoss iBLPrpExtraBDemandLoss) {
    blPrpExtraBDemandLoss = iBLPrpExtraBDemandLoss;
  }
  public void setBLPrpExtraBDemandPay(BLPrpExtraBDemandPay iBLPrpExtraBDemandPay) {
    blPrpExtraBDemandPay = iBLPrpExtraBDemandPay;
  }

  //取值
  public BLPrpExtraBDemand getBLPrpExtraBDemand() {
    // Getters hand out the held objects, so rows changed through them are what a later save()
    // writes.
    return blPrpExtraBDemand;
  }
  public BLPrpExtraBDemandLoss getBLPrpExtraBDemandLoss() {
    return blPrpExtraBDemandLoss;
  }
  public BLPrpExtraBDemandPay getBLPrpExtraBDemandPay() {
    return blPrpExtraBDemandPay;
  }


  /**
   *功能：投保车辆
   *方法：
   *     1、请求天元
   *     2、解析数据
   *     3、转换数据
   *说明：
   */
  public void request() throws UserException, Exception
  {
    // A new connector is made for each request; nothing from it is kept on the object between
    // calls.
    ServletConnector servlet = new ServletConnector();
    String strRequest = "";
    byte[] byteResponse = null;
    PrpExtraBDemandSchema prpExtraBDemandSchema  = null;
    //获取报文字段分隔符
    String strDELIMITER=SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    // Pattern "0" formats the amount with no decimal places and rounds half-even, e.g. 123456.7
    // becomes "123457" before it is patched into a 15-wide field.
    DecimalFormat decimalFormat = new DecimalFormat("0");

    String strCarKindFields = "";
    String strTYCarKind = "";
    String strTYUseNature = "";
    String strAmount = "";
    String strStartDate = "";
    String strEndDate = "";
    //处理天元返回数据
    String strDemandNo = "";
    ParsePosition pos = null;
    int  i = 0;
    int  intLossSize = 0;
    int  intPaySize = 0;
    //****************************** 取PrpBDemand ***************************
    if (blPrpExtraBDemand.getSize() == 0) {
      // Only element 0 of the header collection feeds the request, and after the reply checks pass
      // the collection is cleared and that one schema alone is added back.
      throw new UserException(-98, -2, "BLDemand.request", "没准备好PrpExtraBDemand数据");
    }
    prpExtraBDemandSchema = blPrpExtraBDemand.getArr(0);
    //转换car_kind_code
    strCarKindFields = prpExtraBDemandSchema.getCarKindCode() + strDELIMITER +
                       prpExtraBDemandSchema.getSeatCount() + strDELIMITER +
                       (prpExtraBDemandSchema.getTonCount()*1000.0)  + strDELIMITER +
                       prpExtraBDemandSchema.getExhaustScale();
    // The car kind lookup gets four values joined by the configured delimiter, with tonnage scaled
    // by 1000 as a double, so a tonnage of 1.5 goes in as "1500.0".
    strTYCarKind = ExtraUtil.convertCarKind(strCarKindFields);
    //转换use_nature_code
    strTYUseNature = ExtraUtil.convertUseNature(prpExtraBDemandSchema.getUseNatureCode());
    //转换Amount
    strAmount = decimalFormat.format(prpExtraBDemandSchema.getAmount());
    //转换日期
    strStartDate = ExtraUtil.convertDate(prpExtraBDemandSchema.getStartDate());
    // After this conversion, eleven fields are patched to widths 1, 30, 30, 15, 2, 2, 1, 50, 15,
    // 12 and 12, which sum to 170 characters. The leading "0" is the request type that the reply
    // must echo back.
    strEndDate   = ExtraUtil.convertDate(prpExtraBDemandSchema.getEndDate());
    //生成发送字符串
    strRequest = ExtraUtil.patch("0",1) +
                 ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
                 ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
                 ExtraUtil.patch(prpExtraBDemandSchema.getLicenseNo(),15) +
                 ExtraUtil.patch(prpExtraBDemandSchema.getLicenseType(),2) +
                 ExtraUtil.patch(strTYCarKind,2) +
                 ExtraUtil.patch(strTYUseNature,1) +
                 ExtraUtil.patch(prpExtraBDemandSchema.getEngineNo(),50) +
                 ExtraUtil.patch(strAmount,15) +
                 ExtraUtil.patch(strStartDate,12) +
                 ExtraUtil.patch(strEndDate,12);
    //发送请求
    byteResponse = servlet.request(strRequest);
    //************************投保车辆-解析返回字段标志*******************
    pos = new ParsePosition(0);
    // Response fields are read in a fixed order and width through the shared pos; reordering or
    // resizing any parse call shifts every later field.
    String strRequestType = ExtraUtil.parse(byteResponse,pos,1); //请求类型
    // The two-character type code directly follows the one-character request type, so the reply
    // header tag spans three positions.
    String strTypeCode    = ExtraUtil.parse(byteResponse,pos,2); //返回类型
    // The echoed request type must be the "0" sent in the first request field; anything else stops
    // parsing before any collection is cleared.
    if(!strRequestType.equals("0")){
      throw new UserException(-98,-2,"BLDemand.request","返回的请求类型不正确:"+strRequestType);
    }
    // Any type code other than 30 is turned into a user message keyed by request type plus type
    // code, e.g. "0" and "31" give "031".
    if(!strTypeCode.equals("30")){
      throw new UserException(-98,-2,"BLDemand.request",
                              ExtraUtil.getMessage(strRequestType + strTypeCode));
    }
    //************************投保车辆-解析车辆基本信息*******************
    //初始化blPrpExtraBDemand
    blPrpExtraBDemand.initArr();
    //解析投保单号
    strDemandNo = ExtraUtil.parse(byteResponse,pos,17);
    //其它
    String strPremium        = ExtraUtil.parse(byteResponse,pos,15);//保费  19/15/0
    // Header body widths are 17, 15, 5, 50, 50, 5, 3, 5, 3, 15 and 15, so the proposal block spans
    // 183 positions after the three-position tag.
    String strAdjustRate     = ExtraUtil.parse(byteResponse,pos,5); // 费率调节系数
    String strEngineNo       = ExtraUtil.parse(byteResponse,pos,50);// 发动机号
    String strFrameNo        = ExtraUtil.parse(byteResponse,pos,50);///VIN码/车架号
    String strLossCoeff      = ExtraUtil.parse(byteResponse,pos,5); // 出险系数
    // The three-character loss count and the pay count read two fields later decide how many
    // fixed-width records follow, so a wrong count misaligns the remaining reply.
    String strLossSize       = ExtraUtil.parse(byteResponse,pos,3);//出险次数上报次数 11/3/0
    String strPayCoeff       = ExtraUtil.parse(byteResponse,pos,5); // 历年赔付系数
    String strPaySize        = ExtraUtil.parse(byteResponse,pos,3); //历年赔付系数上传次数
    String strBasePremium    = ExtraUtil.parse(byteResponse,pos,15); // 基础保费
    String strLossPremium    = ExtraUtil.parse(byteResponse,pos,15); // 出险保费
    //将天元返回值填入prpExtraBDemandSchema
    prpExtraBDemandSchema.setDemandNo(strDemandNo.trim());
    // Blank frame or engine numbers from the response keep the values already on the schema
    // instead of overwriting them.
    if (!strFrameNo.trim().equals("")) {
      prpExtraBDemandSchema.setFrameNo(strFrameNo.trim());
    }
    if (!strEngineNo.trim().equals("")) {
      prpExtraBDemandSchema.setEngineNo(strEngineNo.trim());
    }
    // Numeric header fields are parsed without a zero default, so a blank field throws
    // NumberFormatException; only the loss coefficient below goes through chgStrZero.
    prpExtraBDemandSchema.setPremium(Double.parseDouble(strPremium.trim()));
    prpExtraBDemandSchema.setBasePremium(Double.parseDouble(strBasePremium.trim()));
    prpExtraBDemandSchema.setLossPremium(Double.parseDouble(strLossPremium.trim()));
    prpExtraBDemandSchema.setAdjustRate(Double.parseDouble(strAdjustRate.trim()));
    prpExtraBDemandSchema.setLossCoeff(Double.parseDouble(strLossCoeff.trim()));
    prpExtraBDemandSchema.setPayCoeff(Double.parseDouble(strPayCoeff.trim()));
    // The schema taken from element 0 was changed in place, so the caller's original object now
    // carries the returned proposal number and premiums as well.
    blPrpExtraBDemand.setArr(prpExtraBDemandSchema);
    //************************投保车辆-解析出险记录*******************
    //格式化字段
    intLossSize = Integer.parseInt(strLossSize.trim());
    // Once both counts are read, the cursor is moved two positions forward before the first loss
    // record and again after every loss and pay record, skipping a two-position separator each
    // time.
    intPaySize  = Integer.parseInt(strPaySize.trim());
    //index移动到下一个标志
    pos.setIndex(pos.getIndex()+2);
    //初始化blPrpExtraBDemandLoss
    blPrpExtraBDemandLoss.initArr();
    // A count of zero skips the loop and leaves the loss collection empty after initArr. Each
    // record takes 12 + 100 + 4 + 5 = 121 positions plus the two skipped.
    for(i=0;i<intLossSize;i++){
      //生成一个schema
      PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = new PrpExtraBDemandLossSchema();
      prpExtraBDemandLossSchema.setDemandNo(strDemandNo.trim()); //投保单号   17 与上面的相同
      // Serial numbers start at 1 and follow reply order, and every record carries the trimmed
      // proposal number from the header.
      prpExtraBDemandLossSchema.setSerialNo(i+1);                //序号
      // The 12-character time is minutes-precision; appending "00" seconds turns it into the
      // 14-character yyyyMMddHHmmss form that convertDateOfTY then reformats as yyyy-MM-dd
      // HH:mm:ss.
      String strLossTime                  = ExtraUtil.parse(byteResponse,pos,12); // 出险时间
      String strLossAddress               = ExtraUtil.parse(byteResponse,pos,100);// 出险地点 65/100/0
      String strLossAction                = ExtraUtil.parse(byteResponse,pos,4); //事故性质 3/4/0
      String strCoeff                     = ExtraUtil.parse(byteResponse,pos,5); // 计费系数
       //保存转换后的出险时间
      strLossTime  = ExtraUtil.convertDateOfTY(strLossTime.trim()+"00","yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss");
      //将天元返回值填入PrpExtraBDemandLossSchema
      prpExtraBDemandLossSchema.setLossTime(strLossTime);
      prpExtraBDemandLossSchema.setLossAddress(strLossAddress.trim());
      prpExtraBDemandLossSchema.setLossAction(strLossAction.trim());
      prpExtraBDemandLossSchema.setCoeff(Double.parseDouble(ChgData.chgStrZero(strCoeff.trim())));
      blPrpExtraBDemandLoss.setArr(prpExtraBDemandLossSchema);
      //index+2
      pos.setIndex(pos.getIndex()+2);
    }
    //************************投保车辆-解析历年赔款*******************
    //初始化blPrpExtraBDemandPay
    blPrpExtraBDemandPay.initArr();
    // Pay records use widths 100, 50, 50, 12, 15 and 12, so each record takes 239 positions plus
    // the two-position skip.
    for(i=0;i<intPaySize;i++){
      //生成一个schema
      PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = new PrpExtraBDemandPaySchema();
      prpExtraBDemandPaySchema.setDemandNo(strDemandNo.trim()); //投保单号
      prpExtraBDemandPaySchema.setSerialNo(i+1);               //序号
      String strPayCompany     = ExtraUtil.parse(byteResponse,pos,100); // 保险公司
      String strPolicyNo       = ExtraUtil.parse(byteResponse,pos,50); //保单号
      String strCompensateNo   = ExtraUtil.parse(byteResponse,pos,50); //赔案号
      String strEndCaseTime    = ExtraUtil.parse(byteResponse,pos,12); //结案时间
      String strLossFee        = ExtraUtil.parse(byteResponse,pos,15); //赔款数
      String strLossTime       = ExtraUtil.parse(byteResponse,pos,12); //出险时间

      //时间类型转换
      strLossTime  = ExtraUtil.convertDateOfTY(strLossTime.trim()+"00","yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss");
      // Both times get the same "00" seconds suffix and format conversion as loss times.
      strEndCaseTime  = ExtraUtil.convertDateOfTY(strEndCaseTime.trim()+"00","yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss");
      //将天元返回值填入blPrpExtraBDemandPaySchema
      prpExtraBDemandPaySchema.setPayCompany(strPayCompany.trim());
      prpExtraBDemandPaySchema.setPolicyNo(strPolicyNo.trim());
      prpExtraBDemandPaySchema.setCompensateNo(strCompensateNo.trim());
      prpExtraBDemandPaySchema.setLossTime(strLossTime);
      prpExtraBDemandPaySchema.setEndCaseTime(strEndCaseTime);
      // Unlike the per-record loss coefficient, the claim amount gets no zero default, so a blank
      // field throws NumberFormatException part way through filling the pay collection.
      prpExtraBDemandPaySchema.setLossFee(Double.parseDouble(strLossFee.trim()));
      blPrpExtraBDemandPay.setArr(prpExtraBDemandPaySchema);
     //index+2 ,移到下一个标志
      pos.setIndex(pos.getIndex()+2);
    }
  }

  //****************************** 投保(频繁操作数据库) ***************************
  /**
   *功能：投保操作
   *方法：
   *     1、beginTrans
   *     2、调用save(DbPool db)方法
   *     3、如果成功,commitTrans终止事务
   *     4、如果异常,rollbackTrans重置事务,释放连接
   *说明：
   */
  public void save() throws UserException, Exception
  {
    // The pool is opened before the try, so a failure to open propagates straight out without any
    // rollback or close call.
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // One transaction covers all three tables, so a failed insert rolls back the whole proposal.
      db.beginTransaction();
      // The inner save does the inserts on this connection and transaction and leaves commit and
      // close to this method.
      save(db);
      db.commitTransaction();
    } catch(Exception ex) {
      // The rollback runs before the original exception is rethrown unchanged.
      db.rollbackTransaction();
      throw ex;
    } finally {
      // Close runs on both the success and failure paths.
      db.close();
    }
  }

  /**
   *功能：投保操作，提供另一个接口，供那些频繁操作数据库的方法调用
   *方法：用db进行insert,不关闭db
   *说明：
   */
  public void save(DbPool db) throws UserException, Exception
  {
    // This overload never begins, commits, rolls back or closes anything, so the caller owns the
    // transaction. Rows go in header first, then loss records, then pay records.
    int i = 0;
    StringBuffer sbPrpBDemand = new StringBuffer();
    String strSql = "";
    //********************* 写入 prpbDemand ***********************************
    PrpExtraBDemandSchema prpExtraBDemandSchema = null;
    PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
    PrpExtraBDemandPaySchema   prpExtraBDemandPaySchema = null;
    //写PrpExtraBDemand表数据
    for (i=0; i<blPrpExtraBDemand.getSize(); i++) {
      prpExtraBDemandSchema = blPrpExtraBDemand.getArr(i);
      // The column list comes from the schema class and the value list from each row, so the two
      // must list the same columns in the same order.
      strSql = "INSERT INTO PrpExtraBDemand ("+ PrpExtraBDemandSchema.getColumnNameList() +")" +
               "VALUES("+ prpExtraBDemandSchema.getColumnValueList() +")";
      db.insert(strSql);
    }
    //写PrpExtraBDemandLoss表数据
    for (i=0; i<blPrpExtraBDemandLoss.getSize(); i++) {
      prpExtraBDemandLossSchema = blPrpExtraBDemandLoss.getArr(i);
      strSql = "INSERT INTO PrpExtraBDemandLoss ("+ PrpExtraBDemandLossSchema.getColumnNameList() +")" +
               "VALUES("+ prpExtraBDemandLossSchema.getColumnValueList() +")";
      db.insert(strSql);
    }
    //写PrpExtraBDemandPay表数据
    for (i=0; i<blPrpExtraBDemandPay.getSize(); i++) {
      prpExtraBDemandPaySchema = blPrpExtraBDemandPay.getArr(i);
      strSql = "INSERT INTO PrpExtraBDemandPay ("+ PrpExtraBDemandPaySchema.getColumnNameList() +")" +
               "VALUES("+ prpExtraBDemandPaySchema.getColumnValueList() +")";
      db.insert(strSql);
    }
  }


  //****************************** 根据投保单号查询 ***************************
  /**
   *功能：根据投保单号查询投保单记录
   *方法：
   *     1、对PrpExtraBDemand进行查询(根据投保单号)
   *     2、对PrpExtraBDemandLoss进行查询(根据投保单号)
   *     3、对PrpExtraBDemandPay进行查询(根据投保单号)
   *     4、如果PrpExtraBDemand的Size为0说明没有查询到，抛出异常
   *说明：
   */
  public void getData(String iDemandNo) throws UserException, Exception
  {
    // Unlike save(), this method opens no transaction, since it only reads.
    DbPool db = new DbPool();
    ResultSet rs = null;
    String strSql = "";
    // Demand numbers go straight into SQL literals, so single quotes are doubled first.
    String strDemandNo = escapeSql(iDemandNo);
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      //取PrpExtraBDemand表数据
      strSql = "SELECT * FROM PrpExtraBDemand WHERE DemandNo='"+ strDemandNo +"'";
      rs = db.query(strSql);
      // Each collection is cleared before it is filled, so earlier contents never mix with the
      // queried rows, and an empty result leaves that collection empty.
      blPrpExtraBDemand.initArr();
      blPrpExtraBDemand.setSchema(rs);
      // Each result set is closed before the next query reuses rs.
      rs.close();
      //取PrpExtraBDemandLoss表数据
      strSql = "SELECT * FROM PrpExtraBDemandLoss WHERE DemandNo='"+ strDemandNo +"'";
      rs = db.query(strSql);
      blPrpExtraBDemandLoss.initArr();
      blPrpExtraBDemandLoss.setSchema(rs);
      rs.close();
      //取PrpExtraBDemandPay表数据
      strSql = "SELECT * FROM PrpExtraBDemandPay WHERE DemandNo='"+ strDemandNo +"'";
      rs = db.query(strSql);
      blPrpExtraBDemandPay.initArr();
      blPrpExtraBDemandPay.setSchema(rs);
      rs.close();
    } catch(Exception ex) {
      // A query failure is rethrown as is, after the finally block closes the pool and without the
      // not-found check below.
      throw ex;
    } finally {
      db.close();
    }

    // The check runs after the connection is closed; an absent main row throws even if loss or pay
    // rows were loaded.
    if (blPrpExtraBDemand.getSize() == 0) {
      // The message shows the caller's number as given, not the escaped form used in the SQL.
      throw new UserException(-98,-2,"BLDemand.getData","不存在投保查询数据,查询号:"+ iDemandNo);
    }
  }

  //****************************** 退保 ***************************
  /**
   *功能：删除操作 ,根据投保单号
   *方法：
   *   4、同时删除PrpExtraBDemand表和PrpExtraBDemandLoss表和PrpExtraBDemandPay表
   *说明：
   */
  public void delete(String iDemandNo) throws UserException, Exception
  {
    // All three deletes share one transaction, so a failure in any of them rolls back the others.
    // A number with no rows deletes nothing and raises no error here.
    DbPool db = new DbPool();
    String strSql = "";
    String strDemandNo = escapeSql(iDemandNo);
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      //开启事务
      db.beginTransaction();
      //删除PrpExtraBDemandPay表的数据
      strSql = "DELETE FROM PrpExtraBDemandPay  WHERE DemandNo='"+ strDemandNo +"'";
      // Pay and loss rows are removed before the header row, in the reverse of the order save()
      // inserts them.
      db.delete(strSql);
      //删除PrpExtraBDemandLoss表的数据
      strSql = "DELETE FROM PrpExtraBDemandLoss WHERE DemandNo='"+ strDemandNo +"'";
      db.delete(strSql);
      //删除PrpExtraBDemand表的数据
      strSql = "DELETE FROM PrpExtraBDemand     WHERE DemandNo='"+ strDemandNo +"'";
      db.delete(strSql);
      //终止事务
      db.commitTransaction();
    } catch(Exception ex) {
      db.rollbackTransaction();
      throw ex;
    } finally {
      db.close();
    }
  }

  //转义SQL字符串常量中的单引号
  private static String escapeSql(String iValue) {
    // Null passes through, and the query then compares against the literal text null.
    if (iValue == null) {
      return null;
    }
    // Each single quote is doubled, e.g. A'B becomes A''B, so the value stays inside the quoted
    // SQL literal.
    return iValue.replace("'", "''");
  }
}
