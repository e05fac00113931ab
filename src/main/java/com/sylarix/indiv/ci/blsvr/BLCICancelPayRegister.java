/*
 * Cancels payment registrations for a list of payment numbers, one number at a time, and returns
 * one message line per number it finds. For each number that has a CIPayFeeInf row, it may first
 * send a cancellation request through EbaoProxy. It then runs a local transaction that resets
 * DZFlag on the linked CIInsureDemand or CIEndorValid rows and sets Flag on the CIPayFeeInf and
 * CIPayFeeInfSub rows. A failure on one number rolls back only that number's work, is reported in
 * the message, and the loop moves on to the next number.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.interf.CancelPayRegister31Decoder;
import com.sylarix.indiv.ci.interf.CancelPayRegister31Encoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * <p>Title:取消缴费登记 </p>
 */
public class BLCICancelPayRegister {

    public BLCICancelPayRegister() {
    }

    private static String quoteSql(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Each element of bizNoList is cast to String and used as a payment number. A number with no
     * CIPayFeeInf row adds nothing to the result, so an empty list, or a list with only unknown
     * numbers, returns "".
     */
    public String CancelPayRegister(ArrayList bizNoList) throws Exception
    {
  String payMentNo = "" ;                                  //缴费号
  String payType = "" ;                                    //缴费类型
  String message = "" ;                                    //缴费结果message
  String certiType = "";                                   //单据类型
  String preValidNO = "";                                  //保单号码
  String strSqlForCIInsureDemand = "";
  String strSqlForCIEndorValid = "";
  String strSqlForCIPayFeeInf = "";
  String strSqlForCIPayFeeInfSub = "";
  String strPayMentEndDate = "";                  //保费截至日期
  String sysDate = "";
        //交易日期初始化

        Calendar c = Calendar.getInstance();
        c.getTime();
        // Calendar.MONTH is zero-based, which is why one is added. The parts are joined with '-'
        // and are not zero-padded, so months and days below ten give a single digit.
        int year = c.get(c.YEAR);
        int month = c.get(c.MONTH) + 1;
        int day = c.get(c.DAY_OF_MONTH);
        sysDate = "" + year + "-" + month + "-" + day;
  BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
  BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
  BLCIPayFeeInf blCIPayFeeInf = new BLCIPayFeeInf();
  CIPayFeeInfSchema cIPayFeeInfSchema = null;
  BLCIPayFeeInfSub blCIPayFeeInfSub = new BLCIPayFeeInfSub();
  // One pool serves the whole loop. Each payment number gets its own begin and then commit or
  // rollback on it, and the finally block closes the pool even if an exception escapes the loop.
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

  try
  {
  for(int i = 0; i < bizNoList.size(); i++)
  {
   payMentNo = (String)bizNoList.get(i);
   // Only the first matching CIPayFeeInf row, getArr(0), is used for the pay method and end date.
   blCIPayFeeInf.query("PAYMENTNO='" + quoteSql(payMentNo)+ "' ");
   if(blCIPayFeeInf.getSize()>0)
   {
   //已经登记的保单，先发给ebao平台做取消缴费登记，成功后在进行本地操作。
                    cIPayFeeInfSchema = blCIPayFeeInf.getArr(0);
                    payType = cIPayFeeInfSchema.getPayMethod(); //缴费方式
                    strPayMentEndDate = cIPayFeeInfSchema.getPayMentEndDate();
                    try
                    {
                        //根据保费缴费截至日期与交易日期的比较结果决定是否发给ebao平台取消缴费登记
                        if (strPayMentEndDate.length() >= 10)
                        {
                            strPayMentEndDate = strPayMentEndDate.substring(0, 10);
                            if (PubTools.compareDate(strPayMentEndDate, sysDate)!=-1)
                            {
                                CancelPayRegister31Encoder encoder = new CancelPayRegister31Encoder();
                                CancelPayRegister31Decoder decoder = new CancelPayRegister31Decoder();
                                String requestXML = encoder.encode(payMentNo);
                                System.out.println("====上海---取消缴费登记---发给ebao平台的XML串："+requestXML);
                                // The ebao reply is handed to decoder.decode. Any exception from
                                // encode, request or decode reaches the catch below before the
                                // local transaction has begun.
                                String responseXML = EbaoProxy.getInstance().request(requestXML, "310000000");
                                System.out.println("====上海---取消缴费登记---ebao平台返回的XML串："+responseXML);
                                //ebao返回xml串解析
                                decoder.decode(responseXML);
                            }
                        }
                        else
                        {
                            CancelPayRegister31Encoder encoder = new CancelPayRegister31Encoder();
                            CancelPayRegister31Decoder decoder = new CancelPayRegister31Decoder();
                            String requestXML = encoder.encode(payMentNo);
                            System.out.println("====上海---取消缴费登记---发给ebao平台的XML串："+requestXML);
                            String responseXML = EbaoProxy.getInstance().request(requestXML, "310000000");
                            System.out.println("====上海---取消缴费登记---ebao平台返回的XML串："+responseXML);
                            //ebao返回xml串解析
                            decoder.decode(responseXML);
                        }
                        // The transaction starts only after any ebao exchange has returned, so the
                        // local flags change only when that exchange completed without an
                        // exception.
                        dbpool.beginTransaction();
      strSqlForCIPayFeeInf = "Update CIPayFeeInf Set Flag = '3' Where PayMentNO = '" + quoteSql(payMentNo) + "'" ;
      strSqlForCIPayFeeInfSub = "Update CIPayFeeInfSub Set Flag = '3' Where PayMentNO = '" + quoteSql(payMentNo) + "'" ;
      blCIPayFeeInfSub.getData(payMentNo);
      // For each sub-row, CertiType picks the table to reset. "T" rows reset CIInsureDemand,
      // matched by PreValidNO. Any other value, including null, resets CIEndorValid, matched by
      // the sub-row's DemandNO.
      for(int j = 0; j < blCIPayFeeInfSub.getSize(); j++)
      {
              System.out.println("jjjjjjj=" + j);
       certiType = blCIPayFeeInfSub.getArr(j).getCertiType(); //单据类型
       if("T".equals(certiType))          //临时单
       {
        preValidNO = blCIPayFeeInfSub.getArr(j).getPreValidNO();//保单号码
        strSqlForCIInsureDemand = "Update CIInsureDemand Set DZFlag = '' Where PreValidNO = '" + quoteSql(preValidNO) + "'" ;
        dbpool.update(strSqlForCIInsureDemand);
       }
       else    //批单
       {
        preValidNO = blCIPayFeeInfSub.getArr(j).getDemandNO();//保全受理号码
                                strSqlForCIEndorValid = "Update CIEndorValid Set DZFlag = '' Where endorseDemandNO = '" + quoteSql(preValidNO) + "'";
        dbpool.update(strSqlForCIEndorValid);
       }
      }
      // The parent and sub-row flag updates run after all per-row resets, inside the same
      // transaction.
      dbpool.update(strSqlForCIPayFeeInf);
      dbpool.update(strSqlForCIPayFeeInfSub);
      dbpool.commitTransaction();
      message += "交易号" + payMentNo +":取消缴费登记成功！<br>";
      }
      catch(Exception ee)
      {
      // The text of the exception is appended to the message, and the loop continues with the next
      // payment number.
      dbpool.rollbackTransaction();
      message += "交易号" + payMentNo + "：" + ee.getMessage()+"<br>";
      continue;
      }
     }
   }
  }
  finally
  {
  dbpool.close();
  }
  return message;
    }
}
