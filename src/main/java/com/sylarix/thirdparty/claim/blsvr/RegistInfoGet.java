/*
 * Builds an XML claim-report packet for one registration and sends it over HTTP, returning the
 * receiver's status. getSendData is the entry point: it loads the registration records, then the
 * policy version in force at the damage start date, then the dispatch records, and stops with a
 * UserException when a step finds nothing. The loaders fill the instance fields, and getXMLData
 * reads them, mostly at index 0. So getXMLData depends on those loads having run first on the same
 * instance. The remaining private helpers escape quotes in SQL condition strings and pad time
 * strings for the packet.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLdriver;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.lp.BLPrpLregistText;
import com.sylarix.prpall.blsvr.lp.BLPrpLscheduleMain;
import com.sylarix.prpall.blsvr.lp.BLPrpLthirdParty;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.util.Vector;

public class RegistInfoGet {
    /**
     * Each collection below is filled by one of the private loaders and read by getXMLData, so an
     * instance holds the data of the case it last loaded.
     */
    private BLPrpLregist blPrpLregist = new BLPrpLregist(); //报案表
    private BLPrpLregistText blPrpLregistText = new BLPrpLregistText(); //出险原因、经过的集合
    private BLPrpLdriver blPrpLdriver = new BLPrpLdriver(); //报案的驾驶证信息
    private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty(); //第三者信息（标的车的车主）
    private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver(); //驾驶者信息（保单）
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); //险别明细（标的车）
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar(); //标的车信息
    private BLPrpCmain blPrpCmain = new BLPrpCmain(); //保单表
    private BLPrpCengage blPrpCengage = new BLPrpCengage(); //特约信息
    private BLPrpLscheduleMain blPrpLscheduleMain = new BLPrpLscheduleMain(); //调度主表

    public RegistInfoGet() {}

    /**
     * 得到有关报案信息
     * @param iRegistNo 报案号
     * @throws UserException
     * @throws Exception
     */
    private void getRegistData(String iRegistNo) throws UserException,
            Exception
    {
        String conditions = "";

        // The registration, driver and third-party rows are all looked up by the same registration
        // number.
        blPrpLregist.getData(iRegistNo);
        blPrpLdriver.getData(iRegistNo);
        // Only text rows of type '1' are read, ordered by line number, so getXMLData can
        // concatenate their contexts back into the full accident description in order.
        conditions = " registno='" + escapeSqlLiteral(iRegistNo) + "' and texttype='1' order by lineno";
        blPrpLregistText.query(conditions);
        blPrpLthirdParty.getData(iRegistNo);
    }

    /**
     * 得到有关的保单信息
     * @param iPolicyNo 保单号
     * @param iDamageStartDate 出险开始时间
     * @throws UserException
     * @throws Exception
     */
    private void getPolicyData(String iPolicyNo,String iDamageStartDate) throws UserException, Exception
    {
        BLEndorse blEndorse = null;
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        BLPolicy blPolicy = null;
        Vector vecPoliEndor = new Vector();

        blEndorse = new BLEndorse();
        blPolicy = new BLPolicy();
        dbPrpCmain.getInfo(iPolicyNo);
        // Asks for the policy as it stood before the damage start date, so endorsements made after
        // the accident are not reported; an empty result vector makes elementAt(0) throw
        // ArrayIndexOutOfBoundsException.
        vecPoliEndor = blEndorse.findForEndorBefore(iPolicyNo,iDamageStartDate);
        blPolicy = (BLPolicy) vecPoliEndor.elementAt(0);

        // Only the first main row is copied into the field; getSendData then checks that
        // blPrpCmain is non-empty to decide whether any policy was found.
        if (blPolicy.getBLPrpCmain().getSize() >= 1)
        {
            PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);

            blPrpCmain.setArr(prpCmainSchema);
        }

        // Only the first insured-car row is kept, because the packet describes a single vehicle.
        if (blPolicy.getBLPrpCitemCar().getSize() >= 1)
        {
            PrpCitemCarSchema prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(0);

            blPrpCitemCar.setArr(prpCitemCarSchema);
        }

        if (blPolicy.getBLPrpCitemKind().getSize() >= 1)
        {
            // Unlike the main, car and driver rows, every item-kind row is copied, because each
            // becomes its own insure_type element.
            for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize() ;j++)
            {
            PrpCitemKindSchema prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);

            blPrpCitemKind.setArr(prpCitemKindSchema);
            }
        }

        if (blPolicy.getBLPrpCcarDriver().getSize() >= 1)
        {
            PrpCcarDriverSchema prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(0);

            blPrpCcarDriver.setArr(prpCcarDriverSchema);
        }

        // Ordering by serial number and then line number lets getXMLData join the clause pieces
        // into the special agreement text in order.
        String conditions = " policyNo='" + escapeSqlLiteral(iPolicyNo) + "' ORDER BY serialno,lineno";

        blPrpCengage.query(conditions);
    }

    /**
     * 得到有关的调度信息
     * @param iRegistNo 报案号
     * @param iScheduleID 调度ID
     * @throws UserException
     * @throws Exception
     */
    private void getScheduleData(String iRegistNo,int iScheduleID) throws UserException,Exception
    {
        blPrpLscheduleMain.getData(iRegistNo,iScheduleID);
    }

    /**
     * 组织XML信息
     * @return String 传送的XML数据包
     * @throws UserException
     * @throws Exception
     */
    public String getXMLData() throws UserException, Exception
    {
        String xmlData = "";
        int i = 0;

        //设置日期间分隔符
        DateTime.setDateDelimiter("-");
        boolean isChinese = true;
        String companyName="";
        String carKindName="";
        String licenseColorName="";
        String useNatureName="";
        String insureCarFlag="";
        DateTime currTime = new DateTime(DateTime.current().toString(),
                                         16);

        //添加XML文件报文头信息
        xmlData = "<?xml version='1.0' encoding='GB2312'?>";
        xmlData += "<carcase for='DATACHANGE' version='1.2'>";
        xmlData += "<head>";
        xmlData += "<creator>示例公司 理赔产品组" + "</creator>";
        xmlData += "<create_time><![CDATA[" + currTime.toString() + "]]></create_time>";
        xmlData += "</head>";

        //添加报文数据部分内容
        xmlData += "<body>";
        // 保险公司代码
        xmlData += "<company_id><![CDATA[" +
                blPrpLscheduleMain.getArr(0).getClaimComCode() +
                "]]></company_id>";

        // 添加报案信息部分数据
        xmlData += "<report_info>";
        // 报案号
        xmlData += "<report_id><![CDATA[" +
                blPrpLregist.getArr(0).getRegistNo() + "]]></report_id>";
        // 理赔类型
        xmlData += "<claim_type><![CDATA[" +
                blPrpLregist.getArr(0).getClaimType() + "]]></claim_type>";
        // 报案时间(年月日时分秒)
        String reportTime = new DateTime(blPrpLregist.getArr(0).getReportDate(),
                                         13).toString();
        // Joining the date with the hour in formatHour's HH:mm:ss form gives the full report
        // timestamp; the damage time below is built the same way.
        String reportHour = blPrpLregist.getArr(0).getReportHour();
        String reportDate = reportTime + " " + formatHour(reportHour);
        // 出险开始时间(年月日时分秒)
        String damageStartDate = new DateTime(blPrpLregist.getArr(0).
                                              getDamageStartDate(),
                                              13).toString();
        String damageStartHour = blPrpLregist.getArr(0).getDamageStartHour();
        String damageDate = damageStartDate + " " + formatHour(damageStartHour);
        xmlData += "<report_time><![CDATA[" +
                reportDate + "]]></report_time>";
        xmlData += "<damage_time><![CDATA[" +
                damageDate + "]]></damage_time>";
        // 报案人姓名
        xmlData += "<reportor_name><![CDATA[" +
                blPrpLregist.getArr(0).getReportorName() +
                "]]></reportor_name>";
        //联系人
        xmlData += "<contact_person><![CDATA[" +
                blPrpLregist.getArr(0).getLinkerName() +
                "]]></contact_person>";
        //报案人联系电话
        xmlData += "<reportor_telephone><![CDATA[" +
                blPrpLregist.getArr(0).getPhoneNumber() +
                "]]></reportor_telephone>";
        //出险地点
        xmlData += "<damage_place><![CDATA[" +
                blPrpLregist.getArr(0).getDamageAddress() +
                "]]></damage_place>";
        //出险原因编码(代码表)
        xmlData += "<accident_code><![CDATA[" +
                blPrpLregist.getArr(0).getDamageCode() +
                "]]></accident_code>";
        //出险原因
        xmlData += "<accident_cause><![CDATA[" +
                blPrpLregist.getArr(0).getDamageName() +
                "]]></accident_cause>";
        //出险经过
        String registTextContext = "";
        // The text pieces are joined with no separator, so each stored context must carry its own
        // spacing.
        if (blPrpLregistText.getSize() > 0)
        {
            for (i = 0; i < blPrpLregistText.getSize(); i++)
            {
                registTextContext += blPrpLregistText.getArr(i).getContext()
                                     ;
            }
        }
        xmlData += "<accident_detail><![CDATA[" +
                registTextContext +
                "]]></accident_detail>";
        //报案方式
        xmlData += "<report_mode><![CDATA[" +
                blPrpLregist.getArr(0).getReportType() +
                "]]></report_mode>";
        //是否是第一现场
        xmlData += "<is_first_locale><![CDATA[" +
                blPrpLregist.getArr(0).getFirstSiteFlag() +
                "]]></is_first_locale>";
        //查勘处理部门
        xmlData += "<deal_department>3</deal_department>";
        //查勘处理部门名称
        xmlData += "<deal_department_name><![CDATA[" +
                blPrpLregist.getArr(0).getHandleUnit() +
                "]]></deal_department_name>";
        //备注
        xmlData += "<remark><![CDATA[" +
                blPrpLregist.getArr(0).getRemark() +
                "]]></remark>";
        //接报案人用户代码(报案调度表的操作人员)
        xmlData += "<acceptor_code><![CDATA[" +
                blPrpLregist.getArr(0).getOperatorCode() +
                "]]></acceptor_code>";
        xmlData += "</report_info>";

        //添加保单信息部分数据
        xmlData += "<policy_info>";
        //保单号
        xmlData += "<policy_id><![CDATA[" +
          blPrpCmain.getArr(0).getPolicyNo() + "]]></policy_id>";
        //险种大类
        xmlData += "<insured_product_code><![CDATA[" +
                blPrpCmain.getArr(0).getRiskCode() +
                "]]></insured_product_code>";
        //出单机构编码
        xmlData += "<company_id><![CDATA[" +
                blPrpCmain.getArr(0).getComCode() +
                "]]></company_id>";
        //出单机构名称
        if (blPrpCmain.getArr(0).getComCode() != null)
        {
        companyName = new BLPrpDcompany().translateCode(
                      blPrpCmain.getArr(0).getComCode(), isChinese);
        }
        xmlData += "<company_name><![CDATA[" +
        companyName + "]]></company_name>";
        //保险责任起始时间(年月日小时数)
        String startDate = new DateTime(blPrpCmain.getArr(0).getStartDate(),
                                        13).toString();
        String startHour = blPrpCmain.getArr(0).getStartHour();
        // A one-digit hour is left-padded, e.g. "8" becomes "08" and the start time ends in "
        // 08:00:00"; a null hour would throw NullPointerException here.
        if(startHour.length()==1)
        {
          startHour = "0" + startHour;
        }
        startDate = startDate + " " + startHour + ":00:00";
        //起保是否从0点开始
        xmlData += "<policy_from>1</policy_from>";
        xmlData += "<start_time><![CDATA[" +
                startDate + "]]></start_time>";
        //保险责任终止时间(年月日小时数)
        String endDate = new DateTime(blPrpCmain.getArr(0).getEndDate(),
                                      13).toString();
        String endHour = blPrpCmain.getArr(0).getEndHour();
        // The end hour is padded the same way as the start hour, e.g. "0" becomes "00".
        if(endHour.length()==1)
        {
          endHour = "0" + endHour;
        }
        endDate = endDate + " " + endHour + ":00:00";
        xmlData += "<end_time><![CDATA[" +
                endDate + "]]></end_time>";
        //被保险人信息

        xmlData += "<insured>";
        xmlData += "<insured_name><![CDATA[" +
                blPrpCmain.getArr(0).getInsuredName() +
                "]]></insured_name>";
        xmlData += "</insured>";
        // 车辆价值
        xmlData += "<car_value><![CDATA[" +
              blPrpCitemCar.getArr(0).getPurchasePrice() +
              "]]></car_value>";
        //车辆类别名称
        if (blPrpCitemCar.getArr(0).getCarKindCode() != null)
        {
        // The car kind, license colour and use nature codes are each translated through their own
        // code table only when present, defaulting to an empty name.
        carKindName = new BLPrpDcode().translateCode("CarKind",
                      blPrpCitemCar.getArr(0).getCarKindCode(), isChinese);
        }
        xmlData += "<car_category><![CDATA[" +
        carKindName + "]]></car_category>";
        //车辆类型
        xmlData += "<car_type><![CDATA[" +
               blPrpCitemCar.getArr(0).getBrandName() +
               "]]></car_type>";
        // 车牌号
        xmlData += "<car_mark><![CDATA[" +
               blPrpCitemCar.getArr(0).getLicenseNo() + "]]></car_mark>";
        // 车牌颜色
        if (blPrpCitemCar.getArr(0).getLicenseColorCode() != null)
        {
           licenseColorName = new BLPrpDcode().translateCode(
            "LicenseColor", blPrpCitemCar.getArr(0).getLicenseColorCode(), isChinese);
        }
        xmlData += "<mark_color><![CDATA[" +
        licenseColorName + "]]></mark_color>";
        //车辆VIN码
        xmlData += "<vin_code><![CDATA[" +
               blPrpCitemCar.getArr(0).getVINNo() + "]]></vin_code>";
        //发动机号
        xmlData += "<engine_no><![CDATA[" +
               blPrpCitemCar.getArr(0).getEngineNo() +
               "]]></engine_no>";
        //车架号
        xmlData += "<rack_no><![CDATA[" +
               blPrpCitemCar.getArr(0).getFrameNo() +
               "]]></rack_no>";
        //座位数
        xmlData += "<seats><![CDATA[" +
               blPrpCitemCar.getArr(0).getSeatCount() +
               "]]></seats>";
        //吨位信息
        xmlData += "<carrying_capacity><![CDATA[" +
               blPrpCitemCar.getArr(0).getTonCount() +
               "]]></carrying_capacity>";
        //初次核准登记日期
        String enrollDate = new DateTime(blPrpCitemCar.getArr(0).getEnrollDate(),
                                         13).toString();
        // The registration date carries no time, so midnight is appended to match the other
        // timestamps.
        enrollDate = enrollDate + " 00:00:00";
        xmlData += "<register_date><![CDATA[" +
                    enrollDate + "]]></register_date>";
        //使用性质类别名称
        if (blPrpCitemCar.getArr(0).getUseNatureCode() != null)
        {
        useNatureName= new BLPrpDcode().translateCode("UseNature",
                         blPrpCitemCar.getArr(0).getUseNatureCode(), isChinese);
        }
        xmlData += "<use_kind><![CDATA[" +
                    useNatureName + "]]></use_kind>";
        //行驶区域类别
        xmlData += "<drive_area><![CDATA[" +
                    blPrpCitemCar.getArr(0).getRunAreaName() +
                    "]]></drive_area>";
        //特别约定(将特约信息Clauses串起来)
        String engageClause = "";
        // Clause texts are joined without a separator, in the serial and line order used by the
        // query in getPolicyData.
        if (blPrpCengage.getSize() > 0)
        {
            for (i = 0; i < blPrpCengage.getSize(); i++)
            {
                engageClause += blPrpCengage.getArr(i).getClauses();
            }
        }
        xmlData += "<assumpsit><![CDATA[" +
                   String.valueOf(engageClause)
                   + "]]></assumpsit>";
         //对缴费情况的判断
        String payFlag = "";//是否缴费标志0:没缴 1:缴了
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        BigDecimal payFee = BigDecimal.ZERO;
        BigDecimal realPayFee = BigDecimal.ZERO;
        // Pay records whose Flag starts with '1' are excluded from the check.
        String strPayWhere = " PolicyNo='" + escapeSqlLiteral(blPrpCmain.getArr(0).getPolicyNo())
                                   + "' AND substr(Flag,1,1)!='1' ";
        blPrpJpayRec.query(strPayWhere); //保单任务加缴表
        // Example: a first record with PayFee "1000" and two records with RealPayFee "600.00" and
        // "400" sum to 1000.00; compareTo ignores scale, so 1000 equals 1000.00 and payFlag
        // becomes "1".
        if (blPrpJpayRec.getSize() > 0)
        {
          // The expected fee is taken from the first pay record only, while the actual paid amount
          // is summed over every returned record; the two are compared as exact decimal values.
          // A null or non-numeric fee makes the conversion throw.
          payFee = new BigDecimal(blPrpJpayRec.getArr(0).getPayFee().trim());
          for (i = 0; i < blPrpJpayRec.getSize(); i++)
          {
            realPayFee = realPayFee.add(new BigDecimal(blPrpJpayRec.getArr(i).getRealPayFee().trim()));
          }
          if (payFee.compareTo(realPayFee) == 0)
          {
            payFlag = "1";
          }
          else
          {
            payFlag = "0";
          }
        }
        else //没有缴费记录
        {
          // With no matching records the premium is reported as unpaid.
          payFlag = "0";
        }

        //是否已缴费(是1 否0)
        xmlData += "<premium_is_paid><![CDATA["  +
                   payFlag + "]]></premium_is_paid>";

        // 添加险种信息数据
        xmlData += "<insure_type_list>";
        // One insure_type element is written per item kind, with amount, excess and rate fixed at
        // 0; only the code and name come from the policy.
        if (blPrpCitemKind.getSize() > 0)
        {
            for (i = 0; i < blPrpCitemKind.getSize(); i++)
            {
                xmlData += "<insure_type>";
                //险种代码
                xmlData += "<id><![CDATA[" +
                         blPrpCitemKind.getArr(i).getKindCode() +
                         "]]></id>";
                //险种名称
                xmlData += "<name><![CDATA[" +
                           blPrpCitemKind.getArr(i).getKindName() + "]]></name>";
                //险种保额
                xmlData += "<value>0</value>";
                //赔付限额
                xmlData += "<excess_amount>0</excess_amount>";
                //条款
                xmlData += "<excess_rate>0</excess_rate>";
                xmlData += "</insure_type>";
            }
        }
        xmlData += "</insure_type_list>";
        xmlData += "</policy_info>";
        //添加调度信息部分数据
        xmlData += "<dispatch_info_list>";
        if (blPrpLscheduleMain.getSize() > 0)
        {
            for (i = 0; i < blPrpLscheduleMain.getSize(); i++)
            {
                // Only dispatch records whose selectSend is "1" produce a dispatch_info element; a
                // null selectSend would throw NullPointerException here.
                if(blPrpLscheduleMain.getArr(i).getSelectSend().equals("1")){
                xmlData += "<dispatch_info>";
                //查勘类型
                xmlData += "<damage_type>1</damage_type>";
                //调度员 操作人员
                xmlData += "<dispatcher><![CDATA[" +
                           blPrpLscheduleMain.getArr(i).getOperatorCode()
                           + "]]></dispatcher>";
                //标的代号 车牌号
                xmlData += "<object_name><![CDATA[" +
                         blPrpLscheduleMain.getArr(i).getLicenseNo() +
                         "]]></object_name>";
                // 接案人
                xmlData += "<surveyor><![CDATA[" +
                    blPrpLscheduleMain.getArr(i).getScheduleDeptCode() +
                    "]]></surveyor>";
                //是否投保一次性险别
                insureCarFlag = blPrpLscheduleMain.getArr(i).getInsureCarFlag();
                // Any insureCarFlag other than exactly "1" is reported as 0.
                if(insureCarFlag.equals("1"))
                {
                xmlData += "<insured_mark>1</insured_mark>";
                }
                else
                {
                xmlData += "<insured_mark>0</insured_mark>";
                }
                //备注 调度备注
                xmlData += "<remark><![CDATA[" +
                           blPrpLscheduleMain.getArr(i).getResultInfo() +
                           "]]></remark>";
                xmlData += "</dispatch_info>";
            }
           }
        }
        // The list element is always written, even when no dispatch record passes the selectSend
        // test.
        xmlData += "</dispatch_info_list>";
        xmlData += "</body>";
        xmlData += "</carcase>";

        // The whole packet is returned as one string with no line breaks between elements.
        return xmlData;
    }

    /**
     * 发送数据并且返回反馈信息
     * @param iRegistNo 报案号
     * @param iScheduleID 调度ID
     * @param iResultDesc 对调度的反馈信息
     * @return int 返回接收状态
     * @throws UserException
     * @throws Exception
     */
    public int getSendData(String iRegistNo, int iScheduleID,
                           String iResultDesc) throws UserException, Exception
    {
        // The policy number and damage start date are read from the registration and then passed
        // to getPolicyData.
        String policyNo = "";
        String DamageStartDate = "";
        HTTPConnector httpConnector = new HTTPConnector();
        int returnMesg = 0;

        // 接受参数
        try
        {
            // The steps run in a fixed order: the policy lookup needs the registration's policy
            // number and damage date, and getXMLData needs all three loads.
            getRegistData(iRegistNo);
            // An empty registration result is reported as code -3002 before the policy number is
            // read at index 0.
            if (blPrpLregist.getSize() <= 0)
            {
                throw new UserException(-3002, 0, "RegistInfoGet.getSendData",
                                        "此报案号没有查到相关的保单号!");
            }
            policyNo = blPrpLregist.getArr(0).getPolicyNo();
            DamageStartDate = blPrpLregist.getArr(0).getDamageStartDate();

            getPolicyData(policyNo,DamageStartDate);
            // If the policy at the damage date has no main row, the result is code -3001.
            if (blPrpCmain.getSize() < 1)
            {
                throw new UserException(-3001, 0, "RegistInfoGet.getSendData",
                                        "此报案没有查到相关的保单信息!");
            }
            getScheduleData(iRegistNo, iScheduleID);
            // With no dispatch record the result is code -3003, since getXMLData reads the company
            // code from the first dispatch record.
            if (blPrpLscheduleMain.getSize() < 1)
            {
                throw new UserException(-3003, 0, "RegistInfoGet.getSendData",
                                        "此报案没有查到相关的调度信息!");
            }

            // 组织XML数据,并且发送数据之后返回相应的接受情况
            String xmlData = this.getXMLData();

            // The packet and the dispatch feedback text both go to the connector; its returned int
            // is passed back unchanged as this method's result.
            returnMesg = httpConnector.request(xmlData, iResultDesc);

        }
        catch (UserException usere)
        {
            // The stack trace is printed and the same exception is rethrown, so callers still
            // receive the original error code and message.
            usere.printStackTrace();
            throw usere;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }

        return returnMesg;
    }

    /**
     * 将字符串中的单引号转义,用于SQL字符串常量
     */
    private static String escapeSqlLiteral(String iValue)
    {
        // A null value is returned as is; concatenated into a condition it becomes the text null
        // inside the quotes.
        if (iValue == null)
        {
            return null;
        }
        // Each single quote is doubled, e.g. a'b becomes a''b, so the value stays inside its
        // quoted SQL literal.
        return iValue.replace("'", "''");
    }

    /**
     * 将时间补齐为 HH:mm:ss 格式
     */
    private String formatHour(String iHour)
    {
        int HourLength = 0;
        String sHour = "";
        String rHour = "";
        int posFlag = 0;

        // A trimmed length of 8 is taken as already being HH:mm:ss, and the untrimmed input is
        // returned unchanged.
        HourLength = iHour.trim().length();
        if (HourLength == 8)
        {
            return iHour;
        }

        // Example: "9:5:3" becomes "09:" and then "09:05:", and the last part is padded to give
        // "09:05:03". Any other input needs two colons; with fewer, indexOf returns -1 and
        // substring throws.
        for (int i = 1; i <= 2; i++)
        {
            posFlag = iHour.indexOf(":");
            sHour = iHour.substring(0, posFlag);
            if (sHour.length() == 1)
                sHour = "0" + sHour;
            rHour += sHour + ":";
            iHour = iHour.substring(posFlag + 1, iHour.length());
        }
        // The seconds left after the second colon are padded like the hour and minute parts.
        if (iHour.length() == 1)
            iHour = "0" + iHour;
        rHour += iHour;

        return rHour;

    }
}
