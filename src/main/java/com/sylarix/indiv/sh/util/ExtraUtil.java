/*
 * Converts vehicle, date and code values between the insurer's own codes and "TY" platform codes,
 * and reads and writes fixed-width text fields. The static initializer fills the lookup tables
 * once at class load, and the conversion and translation methods afterwards only read them. patch
 * pads a value with spaces to a byte width, and parse reads a GBK slice and advances a shared
 * ParsePosition, so successive parse calls walk one record field by field. The public
 * convertCarKind splits a delimited string and hands its parts to a private overload that chooses
 * a code by seat, tonnage or exhaust ranges or by table. getMessage and translateCode turn codes
 * into display text, and translateCode queries a code table through BLPrpDcode for loss actions.
 */
package com.sylarix.indiv.sh.util;

import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.io.UnsupportedEncodingException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ExtraUtil
{
  /**
   * Insurer use-nature codes mapped to "1" or "0"; only keys 83 to 92 exist, so convertUseNature
   * throws for anything else.
   */
  private static HashMap hashUseNature=new HashMap();
  /**
   * Table fallback for car kinds; A0, H0, L0, M0 and J0 are never looked up here because
   * convertCarKind decides them by range before reaching the table.
   */
  private static HashMap hashCarKind;
  /**
   * Platform response codes to message text; three-character keys sit alongside five-character
   * ones such as B3002, so callers must pass the full code.
   */
  private static HashMap hashMessage;
  private static HashMap hashDrivingCarType;
  private static HashMap hashSex;
  private static HashMap hashColor;
  private static HashMap hashLossAction;

  /**
   * Runs once when the class loads; after it no method in this class writes to any of the maps, so
   * they serve as fixed lookup tables.
   */
  static
  {
    hashUseNature.put("83","1");
    hashUseNature.put("84","1");
    hashUseNature.put("85","1");
    hashUseNature.put("86","0");
    hashUseNature.put("87","0");
    hashUseNature.put("88","0");
    hashUseNature.put("89","0");
    hashUseNature.put("90","0");
    hashUseNature.put("91","0");
    hashUseNature.put("92","0");


    hashCarKind=new HashMap();
    hashCarKind.put("G0","10");
    hashCarKind.put("J1","09");
    hashCarKind.put("N0","07");
    hashCarKind.put("T0","09");
    hashCarKind.put("T1","09");
    hashCarKind.put("T2","09");
    hashCarKind.put("T3","09");
    hashCarKind.put("T4","09");
    hashCarKind.put("T5","09");
    hashCarKind.put("T6","09");
    hashCarKind.put("T7","09");
    hashCarKind.put("T8","09");
    hashCarKind.put("T9","09");
    hashCarKind.put("TA","09");
    hashCarKind.put("TB","09");
    hashCarKind.put("TC","09");
    hashCarKind.put("TD","09");
    hashCarKind.put("TE","09");
    hashCarKind.put("TF","09");
    hashCarKind.put("TG","09");
    hashCarKind.put("TH","09");
    hashCarKind.put("TJ","09");
    hashCarKind.put("TK","09");
    hashCarKind.put("TL","09");
    hashCarKind.put("TT","08");
    hashCarKind.put("TZ","09");

    hashMessage=new HashMap();
    hashMessage.put("0AA","未知系统错误");
    hashMessage.put("000","校验用户名和密码出错");
    hashMessage.put("001","查询参数不正确（请求类型）");
    hashMessage.put("002","查询参数不正确（号牌种类代码）");
    hashMessage.put("003","查询参数不正确（车辆种类代码）");
    hashMessage.put("004","查询参数不正确（车辆使用性质代码）");
    hashMessage.put("005","查询参数不正确（第三者责任险限额）");
    hashMessage.put("006","查询参数不正确（保险期限）");
    hashMessage.put("007","查询请求条件不充分");
    hashMessage.put("008","车辆无法进行匹配");
    hashMessage.put("009","车辆已报废");
    hashMessage.put("017","匹配到交警数据，不能按新车投保");
    hashMessage.put("018","新车必须输入发动机车架");
    hashMessage.put("019","外地车必须输入车牌发动机/车架");
    hashMessage.put("021","新挂车不能投保");
    hashMessage.put("030","正确匹配，返回查询数据");
    hashMessage.put("1AA","其他系统错误");
    hashMessage.put("100","校验用户名和密码出错");
    hashMessage.put("150","查询码不存在");
    hashMessage.put("180","查询码存在，返回确认数据");
    hashMessage.put("2AA","未知系统错误");
    hashMessage.put("200","校验用户名和密码出错");
    hashMessage.put("201","批改查询参数不正确（请求类型）");
    hashMessage.put("202","批改查询参数不正确（车辆使用性质代码）");
    hashMessage.put("203","批改查询参数不正确（车辆种类代码）");
    hashMessage.put("204","批改查询参数不正确（第三者责任险限额）");
    hashMessage.put("205","批改查询参数不正确（保险止期小于当前日期）");
    hashMessage.put("206","批改查询参数不正确（保险止期在延长）");
    hashMessage.put("207","批改查询参数不正确（生效日期不正确）");
    hashMessage.put("208","要批改的车辆属性交警还没有修改");
    hashMessage.put("209","新车补牌，没有提供发动机号+车架号");
    hashMessage.put("210","新车补牌，没能匹配上的交警数据");
    hashMessage.put("211","改车牌号，无法匹配上交警数据");
    hashMessage.put("212","车牌不变，改发动机号，无法匹配上的交警数据");
    hashMessage.put("213","外地车/军车/武警车改牌，引起重新计算，没有提供发动机号");
    hashMessage.put("214","外地车/军车/武警车改牌，引起重新计算，无法匹配上交警数据");
    hashMessage.put("215","同一保单批改未确认");
    hashMessage.put("260","原投保确认码不存在");
    hashMessage.put("270","原投保确认码存在，返回批改查询数据");
    hashMessage.put("3AA","未知系统错误");
    hashMessage.put("300","校验用户名和密码出错");
    hashMessage.put("320","批改查询码过期");
    hashMessage.put("340","批改查询码不存在");
    hashMessage.put("390","批改查询码存在，返回批改确认数据");
    hashMessage.put("4AA","未知系统错误");
    hashMessage.put("400","校验用户名和密码出错");
    hashMessage.put("401","退保查询参数不正确（退保原因）");
    hashMessage.put("402","当前日期不可进行退保");
    hashMessage.put("403","该保单已进行退保操作");
    hashMessage.put("404","原投保确认码尚未核对");
    hashMessage.put("407","新车(外地车)其他原因退保，无法判断是否有其他一年期保单");
    hashMessage.put("410","无其他一年期保单，不允许退保");
    hashMessage.put("422","退保生效日期不在保险期限内");
    hashMessage.put("460","原投保确认码不存在");
    hashMessage.put("470","原投保确认码存在，返回退保查询数据");
    hashMessage.put("5AA","未知系统错误");
    hashMessage.put("500","校验用户名和密码出错");
    hashMessage.put("540","退保查询码不存在");
    hashMessage.put("551","该查询码已经生成确认码");
    hashMessage.put("590","退保查询码存在，返回退保确认数据");
    hashMessage.put("6AA","未知系统错误");
    hashMessage.put("600","校验用户名和密码出错");
    hashMessage.put("601","批改注销失败");
    hashMessage.put("602","该批单已经注销过");
    hashMessage.put("610","批单注销成功");
    hashMessage.put("7AA","其他系统错误");
    hashMessage.put("700","校验用户名和密码出错");
    hashMessage.put("701","请求类型校验失败");
    hashMessage.put("702","数据上传类型校验失败");
    hashMessage.put("710","数据上传成功");
    hashMessage.put("AAA","未知系统错误");
    hashMessage.put("A00","校验用户名和密码出错");
    hashMessage.put("A01","查询参数不正确（请求类型）");
    hashMessage.put("A02","查询参数不正确（车辆总数）");
    hashMessage.put("A03","查询参数不正确（车辆总数与车辆列表行数不匹配）");
    hashMessage.put("A04","序号不是按照递增规则");
    hashMessage.put("A30","成功接收大宗业务");
    hashMessage.put("BAA","未知系统错误");
    hashMessage.put("B00","校验用户名和密码出错");
    hashMessage.put("B01","查询参数不正确（请求类型）");
    hashMessage.put("B02","不存在的预约号");
    hashMessage.put("B03","该预约号还没有进行处理");
    hashMessage.put("B04","该预约号处理失败");
    hashMessage.put("B30","成功，返回查询结果数据");
    hashMessage.put("B30AA","未知系统错误");
    hashMessage.put("B3002","查询参数不正确（号牌种类代码）");
    hashMessage.put("B3003","查询参数不正确（车辆种类代码）");
    hashMessage.put("B3004","查询参数不正确（车辆使用性质代码）");
    hashMessage.put("B3005","查询参数不正确（第三者责任险限额）");
    hashMessage.put("B3006","查询参数不正确（保险期限）");
    hashMessage.put("B3007","查询请求条件不充分");
    hashMessage.put("B3008","车辆无法进行匹配");
    hashMessage.put("B3009","车辆报废");
    hashMessage.put("B3030","正确匹配，返回查询数据");
    hashMessage.put("CAA","未知系统错误");
    hashMessage.put("C00","校验用户名和密码出错");
    hashMessage.put("C01","查询参数不正确（请求类型）");
    hashMessage.put("C02","查询参数不正确（车辆总数）");
    hashMessage.put("C03","车辆总数与查询码数量不相等");
    hashMessage.put("C04","不存在的预约号");
    hashMessage.put("C30","成功接收大宗业务");
    hashMessage.put("DAA","未知系统错误");
    hashMessage.put("D00","校验用户名和密码出错");
    hashMessage.put("D01","查询参数不正确（请求类型）");
    hashMessage.put("D02","不存在的预约号");
    hashMessage.put("D03","该预约号还没有进行处理");
    hashMessage.put("D04","该预约号正在处理中");
    hashMessage.put("D05","该预约号处理失败");
    hashMessage.put("D30","成功，返回确认结果数据");
    hashMessage.put("D30AA","未知系统错误");
    hashMessage.put("D3050","查询码不存在");
    hashMessage.put("D3051","该查询码已经生成确认码");
    hashMessage.put("D3080","查询码存在，返回确认数据");



    hashDrivingCarType=new HashMap();
    hashDrivingCarType.put("A","大型客车");
    hashDrivingCarType.put("B","大型货车");
    hashDrivingCarType.put("C","小型汽车");
    hashDrivingCarType.put("D","三轮摩托");
    hashDrivingCarType.put("E","二轮摩托");
    hashDrivingCarType.put("F","轻便摩托");
    hashDrivingCarType.put("G","大型拖机");
    hashDrivingCarType.put("H","小型拖机");
    hashDrivingCarType.put("K","手扶拖机");
    hashDrivingCarType.put("L","三轮农用");
    hashDrivingCarType.put("M","轮式机械");
    hashDrivingCarType.put("N","无轨电车");
    hashDrivingCarType.put("P","有轨电车");
    hashDrivingCarType.put("Q","电瓶车");
    hashDrivingCarType.put("Z","自动档小型客车");

    hashSex=new HashMap();
    hashSex.put("1","男");
    hashSex.put("2","女");

    hashColor=new HashMap();
    //键为天元代码,值依次为名称和转换后的代码
    hashColor.put("00",new String[]{"蓝牌照","01"});
    hashColor.put("01",new String[]{"黄牌照","04"});
    hashColor.put("02",new String[]{"黑牌照","02"});
    hashColor.put("03",new String[]{"白牌照","03"});
    hashColor.put("99",new String[]{"其他","99"});

    hashLossAction=new HashMap();
  }

  /**
   * Right-pads iData with spaces until its byte count, in the platform default charset, equals
   * iLength; bytes are counted rather than characters because a multibyte character takes several
   * positions in a fixed-width field. Example: if "a号" encodes to 3 bytes, patch("a号",8) appends 5
   * spaces. Data longer than iLength throws IndexOutOfBoundsException instead of being truncated,
   * and a null iData throws NullPointerException.
   */
  public static String patch(String iData, int iLength)
  {
    StringBuffer buffer=new StringBuffer();
    int count=iLength-iData.getBytes().length;
    if(count<0)
    {
      throw new IndexOutOfBoundsException("iData.length out of iLength");
    }
    buffer.append(iData);

    while(count>0)
    {
      buffer.append(" ");
      count--;
    }

    return buffer.toString();
  }

  /**
   * Decodes length bytes starting at the position's index as GBK and then moves the index past
   * them, so one ParsePosition can be passed through consecutive calls to read a record field by
   * field. Example: index 1 and length 3 read bytes 1 to 3 and leave the index at 4. Lengths are
   * in bytes, and a range past the array end throws IndexOutOfBoundsException.
   */
  public static String parse(byte[] iData, ParsePosition position, int length) throws UnsupportedEncodingException
  {
    String strReturn=new String(iData,position.getIndex(),length,"GBK");
    position.setIndex(position.getIndex()+length);

    return strReturn;
  }

  /**
   * Unknown codes, null included, do not fail: they become a fixed prefix followed by the code,
   * and every result, known or not, gets the same suffix appended.
   */
  public static String getMessage(String iCode) throws UserException
  {
    String strMessage=(String)hashMessage.get(iCode);
    if(strMessage==null)
    {
      strMessage="未知编码:"+iCode;
    }
    strMessage=strMessage+"(同业平台)";
    return strMessage;
  }

  /**
   * Dispatches on iCodeType with case-sensitive equals, so a null type throws NullPointerException
   * and an unlisted type throws UserException. DrivingCarType, Sex and Color read the in-memory
   * tables, and LossAction reads the database. A missing table entry makes the result fall back to
   * iCodeCode itself.
   */
  public static String translateCode(String iCodeType, String iCodeCode) throws UserException,Exception
  {
    String strMessage="";
    if(iCodeType.equals("DrivingCarType"))
    {
      strMessage=(String)hashDrivingCarType.get(iCodeCode);
    }
    else if(iCodeType.equals("Sex"))
    {
      strMessage=(String)hashSex.get(iCodeCode);
    }
    else if(iCodeType.equals("Color"))
    {
      //取名称
      String[] arrStr=(String[])hashColor.get(iCodeCode);
      if(arrStr!=null)
      {
        strMessage=arrStr[0];
      }
      else
      {
        strMessage=iCodeCode;
      }
    }
    else if(iCodeType.equals("LossAction"))
    {
      //从数据库读取
      BLPrpDcode blPrpDcode=new BLPrpDcode();
      String strWherePart="";
      // Single quotes in the code are doubled before it goes inside the quoted literal, and only
      // rows of type LossActionType with ValidStatus '1' match.
      strWherePart="CodeType='LossActionType' And ValidStatus='1' And CodeCode='"+String.valueOf(iCodeCode).replace("'","''")+"'";
      blPrpDcode.query(strWherePart,0);
      if(blPrpDcode.getSize()>0)
      {
        // Only the first returned row's CodeCName is used, trimmed; with no rows strMessage stays
        // "" rather than null, so an empty string is returned instead of the code.
        strMessage=blPrpDcode.getArr(0).getCodeCName().trim();
      }
    }
    else
    {
      throw new UserException(-98, -1007, "ExtraUtil.translateCode", "没有定义代码类型:"+iCodeType ) ;
    }
    // Catches table lookups that found nothing, so the caller receives the original code rather
    // than null.
    if(strMessage==null)
    {
      strMessage=iCodeCode;
    }
    return strMessage;
  }

  /**
   * Returns index 1 of the color entry, the converted code; unknown or null codes fall back to the
   * "99" entry. Example: "00" gives "01", and an unlisted "05" gives "99".
   */
  public static String convertColorOfTY(String iTYColorCode) throws UserException
  {
    String[] arrStr=(String[])hashColor.get(iTYColorCode);
    if(arrStr==null)
    {
      arrStr=(String[])hashColor.get("99");
    }
    return arrStr[1];
  }

  /**将yyyy-MM-dd转换为yyyyMMdd
   * @param iDateString
   * @return yyyyMMdd
   * @throws UserException
   * @throws Exception
   */
  public static String convertDate(String iDateString) throws UserException,Exception
  {
    // A new formatter per call keeps calls independent, since SimpleDateFormat holds mutable parse
    // state. The same instance is reused: it parses with yyyy-MM-dd, then applyPattern switches it
    // to yyyyMMdd for output, so "2004-02-02" becomes "20040202". Input the pattern cannot parse
    // throws ParseException.
    SimpleDateFormat dateFormater=new SimpleDateFormat("yyyy-MM-dd");
    Date javautilDate=dateFormater.parse(iDateString);
    dateFormater.applyPattern("yyyyMMdd");
    return dateFormater.format(javautilDate);
  }

  public static String convertDateOfTY(String iDateString,String fromPattern,String toPattern) throws UserException,Exception
  {
    // Same parse-then-reformat steps with caller-supplied patterns; "20040202" with yyyyMMdd to
    // yyyy/MM/dd yields "2004/02/02".
    SimpleDateFormat dateFormater=new SimpleDateFormat(fromPattern);
    Date javautilDate=dateFormater.parse(iDateString);
    dateFormater.applyPattern(toPattern);
    return dateFormater.format(javautilDate);
  }

  public static String convertUseNature(String iInsurerUseNature) throws UserException
  {
    // Example: "84" gives "1" and "90" gives "0"; any other code, null included, finds nothing and
    // throws UserException.
    String strTYUseNature=(String)hashUseNature.get(iInsurerUseNature);

    if(strTYUseNature==null)
    {
      throw new UserException(-98, -2, "ExtraUtil.convertUseNature", "没有配置车辆使用性质:"+iInsurerUseNature ) ;
    }
    return strTYUseNature;
  }
  /**
   * @param iInsurerCarKindFields 车辆种类、座位数、吨位、排量,以分隔符连接
   * @return
   * @throws UserException
   * @throws Exception
   */
  public static String convertCarKind(String iInsurerCarKindFields) throws UserException,Exception
  {
    // The delimiter comes from configuration, and the input must split into exactly four parts in
    // order: kind, seat count, tonnage, exhaust. Other counts throw UserException, and non-numeric
    // numeric parts throw NumberFormatException from parseInt or parseDouble.
    String strDELIMITER=SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    String[] fields=Str.split(iInsurerCarKindFields,strDELIMITER);
    if(fields.length!=4) throw new UserException(-98, -2, "ExtraUtil.convertCarKind", "入参不正确:"+iInsurerCarKindFields);

    return convertCarKind(fields[0],Integer.parseInt(fields[1]),Double.parseDouble(fields[2]),Double.parseDouble(fields[3]));
  }

  /**
   * Chooses the TY code by range for some kinds. For A0, seats below 6 give "01", 6 to 19 give
   * "02" and 20 or more give "03". For H0 and L0, tonnage of at least 10000 gives "05", 2000 up to
   * below 10000 gives "06" and less gives "07". M0 splits at exhaust 0.05 into "11" or "12", and
   * J0 splits at 14.7 into "13" or "14". Example: H0 with 3000 gives "06".
   */
  private static String convertCarKind(String iInsurerCarKind, int iSeatCount, double iTonCount, double iExhaustScale) throws UserException
  {
    String strTYCarKind="";

    if(iInsurerCarKind.equals("A0"))
    {
      if(iSeatCount<6)
      {
        strTYCarKind="01";
      }
      else if(iSeatCount>=6&&iSeatCount<20)
      {
        strTYCarKind="02";
      }
      else
      {
        strTYCarKind="03";
      }
    }
    else if(iInsurerCarKind.equals("H0")||iInsurerCarKind.equals("L0"))
    {
      if(iTonCount>=10000)
      {
        //10吨以上
        strTYCarKind="05";
      }
      else if(iTonCount>=2000&&iTonCount<10000)
      {
        //2-10吨
        strTYCarKind="06";
      }
      else
      {
        //2吨以下
        strTYCarKind="07";
      }
    }
    else if(iInsurerCarKind.equals("M0"))
    {
      //摩托车、轻便摩托车
      if(iExhaustScale<=0.05)
      {
        strTYCarKind="11";
      }
      else
      {
        strTYCarKind="12";
      }
    }
    else if(iInsurerCarKind.equals("J0"))
    {
      //拖拉机
      if(iExhaustScale<=14.7)
      {
        strTYCarKind="13";
      }
      else
      {
        strTYCarKind="14";
      }
    }
    else
    {
      // All other kinds go through the table; an unlisted kind returns null here, which the check
      // below turns into UserException.
      strTYCarKind=(String)hashCarKind.get(iInsurerCarKind);
    }
    if(strTYCarKind==null)
    {
      throw new UserException(-98, -2, "ExtraUtil.convertCarKind", "没有配置车辆种类:"+iInsurerCarKind ) ;
    }
    return strTYCarKind;
  }

  /**
   * Calls each converter with sample values and prints the results; the bars around strings make
   * padding spaces visible.
   */
  public static void main(String[] args) throws Exception
  {

    String s= ExtraUtil.patch("a号",8);

    System.out.println("|"+s+"|");

    byte[] bs="a号aaa".getBytes();
    // Starting at index 1 skips the first byte, and the index printed after parse shows where the
    // next field would begin.
    ParsePosition pos=new ParsePosition(1);
    String s1= ExtraUtil.parse(bs,pos,3);
    System.out.println("|"+s1+"|");
    System.out.println(pos.getIndex());
    System.out.println(ExtraUtil.convertUseNature("84"));
    System.out.println(ExtraUtil.convertCarKind("H0",1,3000,0));
    System.out.println(ExtraUtil.convertDate("2004/2/2"));
    System.out.println(ExtraUtil.convertDateOfTY("20040202","yyyyMMdd","yyyy/MM/dd"));
    System.out.println(ExtraUtil.convertColorOfTY("00"));
    System.out.println(ExtraUtil.getMessage("150"));
    System.out.println(ExtraUtil.translateCode("DrivingCarType","C"));
    System.out.println(ExtraUtil.translateCode("Sex","1"));
    System.out.println(ExtraUtil.translateCode("Color","00"));

  }



}
