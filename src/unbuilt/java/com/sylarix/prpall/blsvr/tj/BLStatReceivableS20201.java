/*
 * Builds report S2-02-01 for risk code DAA by adding policy counts, sums insured, premiums, paid
 * losses and outstanding claim amounts into a BLPrpZreportNew. generate loads the lower
 * organisation codes into arrComCode, which all three generators read for their organisation
 * filter, then runs generateCB, generatePaid and generateNoPaid in that order. Each value goes to
 * a report row chosen by BLStatSerial.getSerialNoForS20201 from the policy's car kind, a kind
 * code, a car flag and a category tag, and nothing is added when getNum returns 0. generateCB logs
 * its own exceptions and returns, while exceptions from the other two reach generate, which logs
 * them and returns 1.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.lp.BLPrpLpersonLoss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpLpersonLossSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* Class说明：车险收益情况（机动车辆保险损益情况报表、机动车辆保险赔案送审情况报表）
*           报表编号：S2-02-01
*/

public class BLStatReceivableS20201
{
 /**
  * Set by generate; the three generators read it without a null check, so they must run after
  * generate has filled it.
  */
 private String[] arrComCode = null;
 /**
  * Commons Logging logger; each catch logs the failing method's signature together with the
  * exception.
  */
 private final static Log logger = LogFactory.getLog(BLStatReceivableS20201.class);
 //报表编号：S2-02-01
 public BLStatReceivableS20201()
 {
 }

 /**
  * Doubles single quotes for use inside quoted SQL literals, e.g. a'b becomes a''b; null is
  * returned unchanged.
  */
 private static String escapeSql(String value)
 {
   return value == null ? null : value.replace("'", "''");
 }

 /**
  * Method说明：总调用
  * @param comcode
  * @param StartDate
  * @param EndDate
  * @param blprpZreport
  * @return int
  */
 public int generate(String comcode, String StartDate, String EndDate,
                     BLPrpZreportNew blprpZreport)throws IndexOutOfBoundsException,NullPointerException,Exception
 {
   // 0 means success; any exception caught below turns it into 1, the opposite of the
   // 1-for-success convention in BLStatJB04.
   int result = 0;
   BLStatCreate blStatCreate = new BLStatCreate();
   // An exception thrown by generatePaid stops generateNoPaid from running, and totals already
   // added stay in the report; generateCB catches its own exceptions, so a failure there leaves
   // result at 0.
   try
   {
     // Must come before the generators, which build their organisation filter from arrComCode.
     arrComCode = blStatCreate.getLowerComCode(comcode);
     //报表编号：S2-02-01，车险收益情况-车险收益情况统计表
     generateCB(comcode, StartDate, EndDate, blprpZreport);
     //报表编号：S2-02-01，机动车辆保险赔案送审情况， 已决赔款
     generatePaid(comcode, StartDate, EndDate,blprpZreport);
     //报表编号：S2-02-01，未决赔款
     generateNoPaid(comcode, StartDate, EndDate,blprpZreport);
   }
   catch (IndexOutOfBoundsException iobe)
   {
     result = 1;
     logger.error("generate(String, String, String, BLPrpZreportNew)",iobe);
   }
   catch (NullPointerException npe)
   {
     result = 1;
     logger.error("generate(String, String, String, BLPrpZreportNew)",npe);
   }
   catch (Exception e)
   {
     result = 1;
     logger.error("generate(String, String, String, BLPrpZreportNew)",e);
   }
   return result;
 }

 /**
  * Method说明：车险收益情况，业务数据（报表编号：S2-02-01）
  * @param comcode
  * @param StartDate
  * @param EndDate
  * @param blprpZreport
  * @throws IndexOutOfBoundsException
  * @throws NullPointerException
  * @throws Exception
  */
 public void generateCB(String comcode, String StartDate, String EndDate,
                        BLPrpZreportNew blprpZreport)throws IndexOutOfBoundsException,NullPointerException,Exception
 {
     BLPrpCmain blprpCmain = new BLPrpCmain();
     BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
     PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
     DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
     BLStatCreate blStatCreate = new BLStatCreate();
     String strWherePart = "";
     String strCarFlag = "";
     double dblAmount = 0,dblPremium = 0;
     String strOldPolicyNo = "";

     BLStatSerial blStatSerial = new BLStatSerial();
     StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

     try
     {
         // Organisation filter: for comcode A with lower codes B and C it gives AND ComCode IN
         // ('A','B','C').
         String strComCondition = " AND ComCode IN ('" + escapeSql(comcode) + "'";
         for (int j = 0; j < arrComCode.length; j++)
         {
             strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
         }
         strComCondition += ") ";

         // AND binds tighter than OR, so a policy matches when it was underwritten in the period
         // on or after its own start date, or when its start date falls in the period on or after
         // underwriting. The quoted values are the method's dates, while the bare StartDate is the
         // policy's column.
         strWherePart =
                 " UnderWriteEndDate IS NOT NULL " +
                 "AND (UnderWriteEndDate >='" + escapeSql(StartDate) +
                 "' AND UnderWriteEndDate <='" + escapeSql(EndDate) +  //--已签单
                 "' AND UnderWriteEndDate >= StartDate OR StartDate BETWEEN '" + escapeSql(StartDate) +
                 "' AND '" + escapeSql(EndDate) + "' " +
                 "AND StartDate >= UnderWriteEndDate)" +
                 " AND RiskCode = 'DAA' " + strComCondition;

         blprpCmain.query(strWherePart, 0);
         // 保单台次
         for (int i = 0; i < blprpCmain.getSize(); i++)
         {
             // Loads the policy's item kinds and its car row with second key "1"; both objects are
             // reused, so each iteration overwrites the previous policy's data.
             blprpCitemKind.getData(blprpCmain.getArr(i).getPolicyNo());
             dbPrpCitemCar.getInfo(blprpCmain.getArr(i).getPolicyNo(), "1");
             //新车or转保车标志
             if (dbPrpCitemCar.getUseYears().equals("0"))
             {
                 // Reached when UseYears is "0"; any other value gives O.
                 strCarFlag = "N";
             }
             else
             {
                 strCarFlag = "O";
             }
             strOldPolicyNo = "null";
             // 保单台次
             statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                                  dbPrpCitemCar.getCarKindCode(),"",
                                  strCarFlag, "cbsl");
             // Kind-level totals are added only when the policy-count row exists for this car kind
             // and flag.
             if (statSerialNoSchema.getNum() != 0)
             {
               // Counts one policy under cbsl.
               blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blprpZreport);
               for (int j = 0; j < blprpCitemKind.getSize(); j++)
               {
                   // Amount and Premium are parsed with Double.parseDouble; a null or non-numeric
                   // value throws, which ends the loop for all remaining policies.
                   prpCitemKindSchema = blprpCitemKind.getArr(j);
                   //保额
                   dblAmount = Double.parseDouble(prpCitemKindSchema.getAmount());
                   //保费
                   dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                   //保额
                   statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                                        dbPrpCitemCar.getCarKindCode(),
                                        prpCitemKindSchema.getKindCode(),
                                        strCarFlag, "cbbe");
                   // The premium is looked up and added only inside this branch, so a kind without
                   // a cbbe row adds neither amount nor premium.
                   if (statSerialNoSchema.getNum() != 0)
                   {
                       blStatCreate.reportDataSum("1", statSerialNoSchema, dblAmount, blprpZreport);
                       //保费
                       statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                                            dbPrpCitemCar.getCarKindCode(),
                                            prpCitemKindSchema.getKindCode(),
                                            strCarFlag, "cbbf");
                       if (statSerialNoSchema.getNum() != 0)
                       {
                           blStatCreate.reportDataSum("1", statSerialNoSchema, dblPremium, blprpZreport);
                           strOldPolicyNo = prpCitemKindSchema.getPolicyNo();
                       } //<if>
                   }//<if>
               }//<for> 遍历kindcode
             }//<if>
         }//<for> 遍历
     }
     catch (IndexOutOfBoundsException iobe)
     {
       // Exceptions are logged and swallowed in these catches, so generate still returns 0 after a
       // failure in this method.
       logger.error("generateCB(String, String, String, BLPrpZreportNew)",iobe);
     }
     catch (NullPointerException npe)
     {
       logger.error("generateCB(String, String, String, BLPrpZreportNew)",npe);
     }
     catch (Exception e)
     {
       logger.error("generateCB(String, String, String, BLPrpZreportNew)",e);
     }
 }

 /**
  * Method说明：车险收益情况, 赔款情况 已决赔款(prpLcompensate+prpLloss)（报表编号：S2-02-01）
  * @param comcode
  * @param StartDate
  * @param EndDate
  * @param blprpZreport BLPrpZreportNew
  * @throws Exception
  */
 public void generatePaid(String comcode, String StartDate, String EndDate, BLPrpZreportNew blprpZreport) throws Exception
 {
   String strWherePart = "";
   BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
   BLPrpLloss blPrpLloss = new BLPrpLloss();
   BLPrpLpersonLoss blPrpLpersonLoss = new BLPrpLpersonLoss();
   BLStatCreate blStatCreate = new BLStatCreate();
   BLStatSerial blStatSerial = new BLStatSerial();
   DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
   StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
   PrpLlossSchema prpLlossSchema = new PrpLlossSchema();
   PrpLpersonLossSchema prpLpersonLossSchema = new PrpLpersonLossSchema();
   double dblSumRealPay = 0;

   // No try block in this method: any exception, including one from a null arrComCode, goes to
   // generate.
   String strComCondition = " AND ComCode IN ('" + escapeSql(comcode) + "'";
   for (int j = 0; j < arrComCode.length; j++)
   {
     strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
   }
   strComCondition += ") ";
   // Compensations of DAA underwritten within the period, both dates included.
   strWherePart = " UnderWriteEndDate IS NOT NULL " + "AND UnderWriteEndDate >='"
                  + escapeSql(StartDate) + "' " + "AND UnderWriteEndDate <='" + escapeSql(EndDate) + "' " + "AND RiskCode = 'DAA'"+strComCondition;
   blPrpLcompensate.query(strWherePart, 0);
   for (int i = 0; i < blPrpLcompensate.getSize(); i++)
   {
     // Material and person losses are both read by CompensateNo, and the car kind comes from the
     // compensation's policy.
     blPrpLloss.getData(blPrpLcompensate.getArr(i).getCompensateNo());
     blPrpLpersonLoss.getData(blPrpLcompensate.getArr(i).getCompensateNo());
     dbPrpCitemCar.getInfo(blPrpLcompensate.getArr(i).getPolicyNo(), "1");
     for (int j = 0; j < blPrpLloss.getSize(); j++)
     {
       prpLlossSchema = blPrpLloss.getArr(j);
       dblSumRealPay = Double.parseDouble(prpLlossSchema.getSumRealPay());
       // Each loss row adds its SumRealPay under the row for the car kind and the loss's kind code
       // with category lpyj; person losses below use the same category, so both are summed
       // together.
       statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                            dbPrpCitemCar.getCarKindCode(),
                            prpLlossSchema.getKindCode(), "null", "lpyj");
       if (statSerialNoSchema.getNum() != 0)
       {
         blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay,
                                    blprpZreport);
       }
     }//<for>
     for (int k = 0; k < blPrpLpersonLoss.getSize(); k++)
     {
       prpLpersonLossSchema = blPrpLpersonLoss.getArr(k);
       dblSumRealPay = Double.parseDouble(prpLpersonLossSchema.getSumRealPay());
       statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                            dbPrpCitemCar.getCarKindCode(),
                            prpLpersonLossSchema.getKindCode(), "null", "lpyj");
       if (statSerialNoSchema.getNum() != 0)
       {
         blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay,
                                    blprpZreport);
       }
     }//<for>
   }//<for>
 }

 /**
  * Method说明：车险收益情况,赔款情况 未决赔款(prpLclaim+prpLcompensate)（报表编号：S2-02-01）
  * @param comcode
  * @param StartDate
  * @param EndDate
  * @param blprpZreport BLPrpZreportNew
  * @throws Exception
  */
 public void generateNoPaid(String comcode, String StartDate, String EndDate, BLPrpZreportNew blprpZreport) throws Exception
 {
   String strWherePart = "";
   String strCond = "";
   String strCarKindCode = "";
   BLStatCreate blStatCreate = new BLStatCreate();
   BLStatSerial blStatSerial = new BLStatSerial();
   DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
   BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
   DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
   StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
   double dblClaimFee = 0;

   String strComCondition = " AND ComCode IN ('" + escapeSql(comcode) + "'";
   for (int j = 0; j < arrComCode.length; j++)
   {
     strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
   }
   strComCondition += ") ";
   // Claims of DAA registered within the period by ClaimDate, both dates included.
   strWherePart = " ClaimDate IS NOT NULL " + "AND ClaimDate >='" +
                  escapeSql(StartDate) + "' " + "AND ClaimDate <='" + escapeSql(EndDate) + "' " +
                  "AND RiskCode = 'DAA'"+strComCondition;
   blPrpLclaim.query(strWherePart, 0);
   for (int i = 0; i < blPrpLclaim.getSize(); i++)
   {
     strCond = " claimno = '" + escapeSql(blPrpLclaim.getArr(i).getClaimNo()) + "'";
     // SumClaim is parsed before the compensation check, so an unparsable value fails the method
     // even for claims that have compensations.
     dblClaimFee = Double.parseDouble(blPrpLclaim.getArr(i).getSumClaim());
     // getCount is run with the claim number, and its outcome is read back through getCompensateNo
     // on the same reused object.
     dbPrpLcompensate.getCount(strCond);

     //没有对应的valid赔案，则认为是未决赔款
     if (dbPrpLcompensate.getCompensateNo().length() == 0)
     {
       // Only claims for which no compensation number came back are treated as outstanding.
       dbPrpCitemCar.getInfo(blPrpLclaim.getArr(i).getPolicyNo(), "1");
       strCarKindCode = dbPrpCitemCar.getCarKindCode();
       // Outstanding amounts use kind code ALL and an empty car flag, so they are totalled per car
       // kind only; the amount is added as stored, without currency conversion.
       statSerialNoSchema = blStatSerial.getSerialNoForS20201(
                            strCarKindCode, "ALL","", "lpwj");
       if (statSerialNoSchema.getNum() != 0)
       {
         blStatCreate.reportDataSum("1", statSerialNoSchema, dblClaimFee,
                                    blprpZreport);
       }
     }
   } //<for>
 }
}
