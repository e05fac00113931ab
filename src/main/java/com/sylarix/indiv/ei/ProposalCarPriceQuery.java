/*
 * Handles a motorcycle price query. priceQuery turns the request BODY into a BLProposal through
 * parseXMLDatatoBLProposal and looks up the operator's make com. For qualifying risks, it sends
 * the proposal to the compulsory insurance platform through ProposalQuery31Encoder, EbaoProxy and
 * ProposalQuery31Decoder, all working on the same BLProposal. The first demand and vehicle-tax
 * records are then copied into the reply BODY. The request HEAD is echoed in two parts around the
 * response code, and a Step label set before each stage selects the error code when an exception
 * is caught.
 */
package com.sylarix.indiv.ei;

import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.ProposalQuery31Decoder;
import com.sylarix.indiv.ci.interf.ProposalQuery31Encoder;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;

import org.jdom.Element;

/**
 * <p>Description: 平台承保接口相关业务方法类</p>
 *
 * <p>Title: 摩托车快速出单项目</p>
 */

public class ProposalCarPriceQuery {
/**
 * 询价接口入口函数
 * @param operXMLType 报文信息的对象
 * @return 返回报文
 * @throws Exception 异常
 */
    public String priceQuery(OperXML operXMLType) throws Exception {
        System.out.println("询价处理开始");
        BLProposal blProposal = new BLProposal();
        String strMessage = "";
        String strMessage1 = "";
        String strMessage2 = "";
        String strMessage3 = "";
        String strProposalNo = "";
        String strUserCode = "";
        String strComCode = "";
        String strMakeCom = "";
//        获取节点的值
        Element elemHEAD = operXMLType.getElement("HEAD");
        Element elemBODY = operXMLType.getElement("BODY");

//        生成包头包尾
        strMessage1 = "<?xml version='1.0' encoding='GB2312'?>"
                      + "<PACKET type='RESPONSE' version='1.0'>"
                      + "<HEAD><SVCTYPE>"
                      + operXMLType.getElement(elemHEAD, "SVCTYPE").getValue()
                      + "</SVCTYPE>"
                      + "<SVCNAME>"
                      + operXMLType.getElement(elemHEAD, "SVCNAME").getValue()
                      + "</SVCNAME>";
        strMessage2 = "<SVCFLAG>"
                      + operXMLType.getElement(elemHEAD, "SVCFLAG").getValue()
                      + "</SVCFLAG>"
                      + "<SVCSEQNO>"
                      + operXMLType.getElement(elemHEAD, "SVCSEQNO").getValue()
                      + "</SVCSEQNO>"
                      + "</HEAD>";
        // This body is used only in error replies. It lists the same tags as a successful reply,
        // all blank.
        strMessage3 = "<BODY>"
                      + "<RISKCODE></RISKCODE>"
                      + "<DEMANDNO></DEMANDNO>"
                      + "<BRANDNAME></BRANDNAME>"
                      + "<ENGINENO></ENGINENO>"
                      + "<FRAMENO></FRAMENO>"
                      + "<SEATCOUNT></SEATCOUNT>"
                      + "<ENROLLDATE></ENROLLDATE>"
                      + "<SUMAMOUNT></SUMAMOUNT>"
                      + "<SUMPREMIUM></SUMPREMIUM>"
                      + "<TAX></TAX>"
                      + "<PREVIOUSTXT></PREVIOUSTXT>"
                      + "<LATEFEE></LATEFEE>"
                      + "<TXTPAYERNO></TXTPAYERNO>"
                      + "<BENCHMARKTAX></BENCHMARKTAX>"
                      + "<SUMTAX></SUMTAX>"
                      + "<OWNER></OWNER>"
                      + "</BODY>"
                      + "</PACKET>";

        String Step = "";
        try {
            Step = "解析报文并对对象赋值";
            // Step keeps the parse label through the operator lookup below, so a failure in
            // getInfo is also reported as 500000.
            blProposal = parseXMLDatatoBLProposal(operXMLType);
            DBPrpDuser dbPrpDuser = new DBPrpDuser();
            int intCount = 0;
            strUserCode = operXMLType.getElement(elemBODY, "USER").getValue();
            strComCode = operXMLType.getElement(elemBODY, "COMCODE").getValue();
            intCount = dbPrpDuser.getInfo(strUserCode);
            // 获取操作员的机构代码
            if (intCount == 0) {
               // strMakeCom is filled only when getInfo returns 0; otherwise it stays empty.
               strMakeCom = dbPrpDuser.getMakeCom();
            }
         //与交强险平台交互
             Step = "与交强险平台交互";
             String strDemandNo = "";
             String strBrandName = "";
             String strEngineNo = "";
             String strFrameNo = "";
             String strSeatCount = "";
             String strEnrollDate = "";
             String strSumAmount = "";
             String strSumPremium = "";
             String strCarOwner = "";
             // These defaults are sent when the platform branch is skipped or yields no records:
             // text fields are empty and tax amounts are "0.00". strBenchMarkTax is never
             // reassigned, so BENCHMARKTAX is always "0.00".
             String strCurrentTax = "0.00";
             String strBenchMarkTax = "0.00";
             String strSumTax = "0.00";
             String strPreviousTax = "0.00";
             String strLateFee = "0.00";
             String strTxtPayerNo = "";

             UtiPower utiPower = new UtiPower();

             // The edit type is read from configuration and handed to the decoder.
             String strEditType = SysConfig.getProperty("EDITTYPE_NEW");
             // The platform is called only when checkCIInsure accepts the parsed risk code and
             // make com, and the make com starts with "31". The substring runs only after
             // checkCIInsure returns true; an empty or one-character make com then throws, and
             // that is reported as 500006.
             if (utiPower.checkCIInsure(blProposal.getBLPrpTmain().getArr(0).getRiskCode(), strMakeCom)
                             && "31".equals(strMakeCom.substring(0, 2))) {
                        ProposalQuery31Encoder proposalQuery31Encoder = new ProposalQuery31Encoder();
                        String requestXML = proposalQuery31Encoder.encode(blProposal);
                        /*调用ebao平台进行xml传送，返回xml的字符串*/

                        String responseXML = EbaoProxy.getInstance().request(requestXML, strComCode);
                        System.out.println("====上海快速出单-投保发给ebao平台的XML串：" +requestXML);
                        System.out.println("====上海快速出单-投保ebao平台返回的XML串：" +responseXML);
                            //解析响应的xml字符串，并把内容写回blProposal
                        ProposalQuery31Decoder proposalQuery31Decoder = new ProposalQuery31Decoder();
                        // After decoding, only the first entry of BLCIInsureDemand and the first
                        // entry of BLPrpTcarshipTax are read. An empty collection leaves the
                        // defaults above in place.
                        proposalQuery31Decoder.decode(blProposal, responseXML, strEditType, strProposalNo);
                        if (blProposal.getBLCIInsureDemand().getSize() > 0) {
                            strDemandNo = blProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
                            strBrandName = blProposal.getBLCIInsureDemand().getArr(0).getBrandCName();
                            strEngineNo = blProposal.getBLCIInsureDemand().getArr(0).getEngineNo();
                            strFrameNo = blProposal.getBLCIInsureDemand().getArr(0).getFrameNo();
                            strSeatCount = blProposal.getBLCIInsureDemand().getArr(0).getSeatCount();
                            strEnrollDate = blProposal.getBLCIInsureDemand().getArr(0).getEnrollDate();
                            strSumAmount = blProposal.getBLCIInsureDemand().getArr(0).getAmount();
                            strSumPremium = blProposal.getBLCIInsureDemand().getArr(0).getPremium();
                            strCarOwner = blProposal.getBLCIInsureDemand().getArr(0).getCarOwner();
                        }
                        if (blProposal.getBLPrpTcarshipTax().getSize() > 0) {
                            strCurrentTax = blProposal.getBLPrpTcarshipTax().getArr(0).getTaxActual();
                            strPreviousTax = blProposal.getBLPrpTcarshipTax().getArr(0).getPreviousPay();
                            strLateFee = blProposal.getBLPrpTcarshipTax().getArr(0).getLateFee();
                            strTxtPayerNo = blProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerIdentifier();
                            // The total adds the actual, previous and late-fee amounts as doubles.
                            // For example, "100.00", "20.00" and "5.50" give "125.5", not
                            // two-decimal text. A value that does not parse throws
                            // NumberFormatException, which is reported as 500006.
                            strSumTax = String.valueOf(Double.parseDouble(strCurrentTax) + Double.parseDouble(strPreviousTax) +
                                        Double.parseDouble(strLateFee));
                            System.out.println("strSumTax==="+strSumTax);
                        }
                    }
         //组织响应信息
            Step = "组织响应信息";
            strMessage = strMessage1
                        + "<RESPONSECODE>" + "000000" + "</RESPONSECODE>"
                        + "<ERRORMESSAGE>" + "询价成功" + "</ERRORMESSAGE>"
                        + strMessage2
                        + "<BODY>";
            // RISKCODE comes from the parsed request's main record, so it is filled even when the
            // platform was not called.
            strMessage += "<RISKCODE>" + blProposal.getBLPrpTmain().getArr(0).getRiskCode() + "</RISKCODE>"
                       + "<DEMANDNO>" + strDemandNo + "</DEMANDNO>"
                       + "<BRANDNAME>" + strBrandName + "</BRANDNAME>"
                       + "<ENGINENO>" + strEngineNo + "</ENGINENO>"
                       + "<FRAMENO>" + strFrameNo + "</FRAMENO>"
                       + "<SEATCOUNT>" + strSeatCount + "</SEATCOUNT>"
                       + "<ENROLLDATE>" + strEnrollDate + "</ENROLLDATE>"
                       + "<SUMAMOUNT>" + strSumAmount + "</SUMAMOUNT>"
                       + "<SUMPREMIUM>" + strSumPremium + "</SUMPREMIUM>"
                       + "<TAX>" + strCurrentTax + "</TAX>"
                       + "<PREVIOUSTXT>" + strPreviousTax + "</PREVIOUSTXT>"
                       + "<LATEFEE>" + strLateFee + "</LATEFEE>"
                       + "<TXTPAYERNO>" + strTxtPayerNo + "</TXTPAYERNO>"
                       + "<BENCHMARKTAX>" + strBenchMarkTax + "</BENCHMARKTAX>"
                       + "<SUMTAX>" + strSumTax + "</SUMTAX>"
                       + "<OWNER>" + strCarOwner + "</OWNER>";
            strMessage += "</BODY>"
                       + "</PACKET>";
            System.out.println("摩托车快速出单服务端询价返回XML===" + strMessage);
            return strMessage;
        } catch (Exception e) {
            // Once the try starts, Step always holds one of these three labels, so every caught
            // exception gets one of these codes. No stack trace is printed.
            if (Step.equals("解析报文并对对象赋值")) {
                strMessage = strMessage1
                        + "<RESPONSECODE>" + "500000" + "</RESPONSECODE>"
                        + "<ERRORMESSAGE>" + "解析报文并对对象赋值失败！" + "</ERRORMESSAGE>";
            } else if (Step.equals("组织响应信息")) {
                strMessage = strMessage1
                        + "<RESPONSECODE>" + "500005" + "</RESPONSECODE>"
                        + "<ERRORMESSAGE>" + "组织响应信息失败！" + "</ERRORMESSAGE>";
            } else if (Step.equals("与交强险平台交互")) {
                strMessage = strMessage1
                        + "<RESPONSECODE>" + "500006" + "</RESPONSECODE>"
                        + "<ERRORMESSAGE>" + "与交强险平台交互失败！" + "</ERRORMESSAGE>";
            }

            // Error replies echo the header and end with the all-blank body from strMessage3.
            strMessage += strMessage2 + strMessage3;
        }
        // Reached only after a caught exception, because the success path returns inside the try.
        return strMessage;
    }

/**
 * 解析报文并对对象赋值
 * @param operXMLType 保文信息
 * @return 返回保单对象
 * @throws Exception 出现此异常说明转换过程中出现了错误
 */
   public BLProposal parseXMLDatatoBLProposal(OperXML operXMLType) throws Exception {
        try{
           // Builds one record for each collection (main, item kind, item car and vehicle tax),
           // each stored on the proposal through setArr.
           BLProposal blProposal = new BLProposal();
           operXMLType.getElement("HEAD");
           Element elemBODY = operXMLType.getElement("BODY");
           /*报文中的Body部分数据*/
           PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
           prpTmainSchema.setRiskCode(operXMLType.getElement(elemBODY, "RISKCODE").getValue());

           prpTmainSchema.setStartDate(operXMLType.getElement(elemBODY, "STARTDATE").getValue());
           prpTmainSchema.setEndDate(operXMLType.getElement(elemBODY, "ENDDATE").getValue());
           // USER and COMCODE from the body become the main record's operator code and com code.
           prpTmainSchema.setOperatorCode(operXMLType.getElement(elemBODY, "USER").getValue());
           prpTmainSchema.setComCode(operXMLType.getElement(elemBODY, "COMCODE").getValue());
           blProposal.getBLPrpTmain().setArr(prpTmainSchema);

           PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
           PubTools pubtool = new PubTools();
           String strNormalDate = "2008-02-01";
           String strLimitAmount = "122000";
           operXMLType.getElement(elemBODY, "STARTDATE").getValue();
           operXMLType.getElement(elemBODY, "COMCODE").getValue();
           // The kind amount is always the fixed "122000", whatever the request holds.
           prpTitemKindSchema.setAmount(strLimitAmount);
           blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);

           PrpTitemCarSchema prpItem_carSchema = new PrpTitemCarSchema();
           String strLicenseNo = "";
           String strOtherNature7 = "";
           String strOtherNature8 = "";
           // NEWVEHICLE "1" gives nature digit "0" and a blank licence number. Any other value
           // gives "1" and takes LICENSENO from the request.
           if (operXMLType.getElement(elemBODY, "NEWVEHICLE").getValue().equals("1")) {
               strOtherNature7 = "0";
               strLicenseNo = "";
           }else {
               strOtherNature7 = "1";
               strLicenseNo = operXMLType.getElement(elemBODY, "LICENSENO").getValue();
           }
           strOtherNature8 = operXMLType.getElement(elemBODY, "ECDEMICVEHICLE").getValue();

           prpItem_carSchema.setLicenseNo(strLicenseNo);
           // Other nature is six zeros followed by the two digits. For example, a used vehicle
           // with ECDEMICVEHICLE "1" yields "00000011". ECDEMICVEHICLE is appended as given, so a
           // longer value lengthens the string.
           prpItem_carSchema.setOtherNature("000000" + strOtherNature7 + strOtherNature8);
           prpItem_carSchema.setLicenseKindCode(operXMLType.getElement(elemBODY, "LICENSEKIND").getValue());
           prpItem_carSchema.setCarKindCode(operXMLType.getElement(elemBODY, "CARKINDCODE").getValue());
           prpItem_carSchema.setUseNatureCode(operXMLType.getElement(elemBODY, "USENATURECODE").getValue());
           prpItem_carSchema.setEngineNo(operXMLType.getElement(elemBODY, "ENGINENO").getValue());
           prpItem_carSchema.setFrameNo(operXMLType.getElement(elemBODY, "FRAMENO").getValue());
           // Use years, run miles, model code, seat count and ton count are fixed values, not read
           // from the request; seat count is always "2".
           prpItem_carSchema.setUseYears("");
           prpItem_carSchema.setRunMiles("0");
           prpItem_carSchema.setModelCode("USUALMO");
           prpItem_carSchema.setSeatCount("2");
           prpItem_carSchema.setTonCount("0");
           prpItem_carSchema.setExhaustScale(operXMLType.getElement(elemBODY, "EXHAUSTSCALE").getValue());
           blProposal.getBLPrpTitemCar().setArr(prpItem_carSchema);

           PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
           // Tax fields map request tags to differently named setters: LICENSETYPE to CarKindJG,
           // NET to CompleteKerbMass, TAXCERTIFICATENO to PaidFreeCertificate and REVENUE to
           // TaxComName.
           prpTcarshipTaxSchema.setTaxRelifFlag(operXMLType.getElement(elemBODY, "TAXFLAG").getValue());
           prpTcarshipTaxSchema.setCarKindJG(operXMLType.getElement(elemBODY, "LICENSETYPE").getValue());
           prpTcarshipTaxSchema.setCompleteKerbMass(operXMLType.getElement(elemBODY, "NET").getValue());
           prpTcarshipTaxSchema.setTaxPayerCode(operXMLType.getElement(elemBODY, "TAXPAYER").getValue());
           prpTcarshipTaxSchema.setPaidFreeCertificate(operXMLType.getElement(elemBODY, "TAXCERTIFICATENO").getValue());
           prpTcarshipTaxSchema.setTaxComName(operXMLType.getElement(elemBODY, "REVENUE").getValue());
           blProposal.getBLPrpTcarshipTax().setArr(prpTcarshipTaxSchema);

           return blProposal;
      }
           catch (Exception e) {
        // The exception is rethrown unchanged, so priceQuery's catch reports it under the parse
        // step as 500000.
        throw e;
      }
  }
}
