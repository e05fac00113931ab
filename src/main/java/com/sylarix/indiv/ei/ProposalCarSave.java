/*
 * Turns one XML request for a motorcycle compulsory-insurance proposal into stored proposal
 * records, and returns an XML response string. proposalSave runs the flow. It calls
 * parseXMLDatatoBLProposal to fill a BLProposal from the BODY element, which also creates customer
 * rows. It then numbers and saves the proposal, writes the number onto the demand row and starts
 * an underwriting task. Finally it calls carVisaUsed to register the policy document and insurance
 * mark serials against the policy. No state is kept between calls, and a Step label chooses the
 * error code when a stage throws.
 */
package com.sylarix.indiv.ei;

import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.prpall.interf.VisaLocType;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utiall.blsvr.BLPrpDcodeRisk;
import com.sylarix.utiall.blsvr.BLPrpDconfigCode;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDlimitCar;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utiall.schema.PrpDlimitCarSchema;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;
import com.sylarix.visa.blsvr.BLVsCodeSet;

import org.jdom.Element;

/**
 * Has no fields, so one instance can serve repeated calls. Each method reads everything it needs
 * from its arguments and builds its own helper objects.
 */
public class ProposalCarSave
{
    public ProposalCarSave()
    {
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal; for example,
     * O'Brien becomes O''Brien. A null value passes through as null. The quote has no regex
     * meaning, so replaceAll treats it as a plain character.
     */
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }
    /**
     * 功能:投保单保存
     * @param operXMLType
     * @return strMessage
     * @throws Exception
     */
    public String proposalSave(OperXML operXMLType) throws Exception
    {
    	// Exceptions thrown by the stages inside the try become a failure packet instead of
    	// reaching the caller. Both paths return a full response: success carries code 000000 and
    	// a filled BODY, and failure carries a code chosen from Step followed by an empty BODY.
    	System.out.println("投保单保存开始");
    	BLProposal blProposal = new BLProposal();
        Bill bill = new Bill();
        String strMessage = "";
        String strMessage1 = "";
        String strMessage2 = "";
        String strMessage3 = "";
        String strProposalNo = "";
        String strPolicyNo = "";
        String strDemandNo = "";
        String strValidNo = "";
        String strAgentCode = "";
        String strArguesoluTion = "";
        String strArbitboardName = "";
  		// Slot 0 receives the policy document visa code and slot 1 the insurance mark code. The
  		// array is replaced by the one carVisaUsed returns.
  		String[] ReturnVisaCode = new String[2];
        Element elemHEAD = operXMLType.getElement("HEAD");
        Element elemBODY = operXMLType.getElement("BODY");

        //组织响应信息报文头部
        strMessage1 = "<?xml version='1.0' encoding='GB2312'?><PACKET type='RESPONSE' version='1.0'><HEAD><SVCTYPE>"
                      + operXMLType.getElement(elemHEAD, "SVCTYPE").getValue() + "</SVCTYPE>"
                      + "<SVCNAME>"
                      + operXMLType.getElement(elemHEAD, "SVCNAME").getValue() + "</SVCNAME>";
        // The HEAD is split where RESPONSECODE and ERRORMESSAGE are inserted. strMessage1 ends
        // after SVCNAME and strMessage2 resumes with SVCFLAG, so the success and failure branches
        // both place the two codes at the same spot inside HEAD.
        strMessage2 = "<SVCFLAG>"
                      + operXMLType.getElement(elemHEAD, "SVCFLAG").getValue() + "</SVCFLAG>"
                      + "<SVCSEQNO>"
                      + operXMLType.getElement(elemHEAD, "SVCSEQNO").getValue()
                      + "</SVCSEQNO>"
                      + "</HEAD>";
        //返回信息结构
        strMessage3 = "<BODY><VALIDNO></VALIDNO><POLICYNO></POLICYNO><PROPOSALNO></PROPOSALNO><RISKCODE></RISKCODE><COMCODE></COMCODE>" +
                "<COMPANYCNAME></COMPANYCNAME><COMADDRESS></COMADDRESS><OPERATEDATE></OPERATEDATE><STARTDATE></STARTDATE><ENDDATE></ENDDATE><APPROVERCODE></APPROVERCODE><APPROVERNAME></APPROVERNAME>"
                + "<OPERATORCODE></OPERATORCODE><OPERATORNAME></OPERATORNAME><HANDLERCODE></HANDLERCODE><HANDLERNAME></HANDLERNAME><UNDERWRITER></UNDERWRITER><UNDERWRITERNAME></UNDERWRITERNAME>" +
                "<AGENTCODE></AGENTCODE><ARGUESOLUTION></ARGUESOLUTION><ARBITBOARDNAME></ARBITBOARDNAME><INSURERNAME></INSURERNAME>" +
                "<INSBRANADD></INSBRANADD><INSBRANZIPCODE></INSBRANZIPCODE><INSBRANPHONENO></INSBRANPHONENO><SALVATIONRATE></SALVATIONRATE>" +
                "<SALVATIONFEE></SALVATIONFEE><FLOATRATE></FLOATRATE><PVISACODE></PVISACODE><FVISACODE></FVISACODE>" +
                "</BODY></PACKET>";

        // Step is set before each stage begins, so the catch block knows which stage threw. The
        // first label, the parse text, also covers reading ARGUESOLUTION and ARBITBOARDNAME from
        // the request.
        String Step = "";
        try
        {
           //解析投保信息至对象中来
           Step = "解析报文并对对象赋值结束";
           // Besides filling the record lists, parsing inserts customer rows into the database.
           // Those inserts happen here, before any proposal number exists.
           blProposal = parseXMLDatatoBLProposal(operXMLType);
           //争议解决方式
           strArguesoluTion = operXMLType.getElement(elemBODY, "ARGUESOLUTION").getValue();
           //仲裁委员会名称
           strArbitboardName = operXMLType.getElement(elemBODY, "ARBITBOARDNAME").getValue();
           System.out.println("解析报文并对对象赋值结束");
           //生成投保单号
           Step = "生成投保单号";
           String TableName = SysConst.getProperty("PROPOSAL_TABLE");
           String RiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
           String ComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
           int intYear = new Date().get(Date.YEAR);
           // Draws the next number for the table named by the PROPOSAL_TABLE property, keyed by
           // risk code, company code and the current year. If a later stage fails while Step is
           // still number generation or save, the catch hands the number back with putNo.
           strProposalNo = bill.getNo(TableName, RiskCode, ComCode, intYear, "seesionid");
           System.out.println("生成的投保单号："+strProposalNo);
           // Every record list must carry the proposal number before save. The main, car and
           // car-extension lists are read at index 0 without a size check;
           // parseXMLDatatoBLProposal adds exactly one entry to each.
           blProposal.getBLPrpTmain().getArr(0).setProposalNo(strProposalNo);
           blProposal.getBLPrpTitemCar().getArr(0).setProposalNo(strProposalNo);
           blProposal.getBLPrpTitemCarExt().getArr(0).setProposalNo(strProposalNo);

           // A carship tax record exists only when the make company matched the tax configuration
           // during parsing, so this list may be empty and is guarded by size.
           if (blProposal.getBLPrpTcarshipTax().getSize()>0)
           {
               blProposal.getBLPrpTcarshipTax().getArr(0).setProposalNo(strProposalNo);
           }
           // The loops stamp every row: two insured rows, one item kind, the limit rows copied
           // from the limit table, one plan, one fee and two or three engage lines.
           for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++)
           {
               blProposal.getBLPrpTinsured().getArr(i).setProposalNo(strProposalNo);
           }
           for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++)
           {
              blProposal.getBLPrpTitemKind().getArr(i).setProposalNo(strProposalNo);
           }
           for (int i = 0; i < blProposal.getBLPrpTlimit().getSize(); i++)
           {
               blProposal.getBLPrpTlimit().getArr(i).setProposalNo(strProposalNo);
           }
           for (int i = 0; i < blProposal.getBLPrpTplan().getSize(); i++)
           {
               blProposal.getBLPrpTplan().getArr(i).setProposalNo(strProposalNo);
           }
           for (int i = 0; i < blProposal.getBLPrpTfee().getSize(); i++)
           {
               blProposal.getBLPrpTfee().getArr(i).setProposalNo(strProposalNo);
           }
           for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++)
           {
               blProposal.getBLPrpTengage().getArr(i).setProposalNo(strProposalNo);
           }
           //投保单保存
           Step = "投保单保存";
           // Saves all record lists of the proposal in one call, passing the flag "I". A failure
           // here maps to code 500003 and returns the number to the generator.
           blProposal.save("I");
           //获取需求单号码,更新CIInsureDemand表中的投保单号码
           strDemandNo = operXMLType.getElement(elemBODY, "DEMANDNO").getValue();
           // The update runs in its own transaction on the data source named by DDCCDATASOURCE,
           // apart from blProposal.save. Step is still the save stage, so a failure here also
           // yields 500003.
           DbPool dbpool = new DbPool();
 	       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
 	       dbpool.open(strDataSource);
 	       dbpool.beginTransaction();
 	       try
 	       {
 	           String sqlUpdate = "UPDATE CIInsureDemand SET ";
	           // The ProposalNo column is written only when a number was generated. The demand
	           // number from the request is quoted through escapeSqlLiteral.
	           if(strProposalNo !=null && !strProposalNo.equals(""))
	               sqlUpdate += " ProposalNo = '"+strProposalNo+"'";
	           sqlUpdate += " WHERE DemandNo = '" + escapeSqlLiteral(strDemandNo) + "'";
	           dbpool.executeUpdate(sqlUpdate);
	           dbpool.commitTransaction();
	           System.out.println("更新CIInsureDemand表投保单成功");
 	       }
 	       catch(Exception exception)
 	       {
               // On failure the pool is closed before the exception is rethrown, and the finally
               // block then runs close again.
               dbpool.close();
               throw exception;
 	       }
           finally
           {
               dbpool.close();
           }
           //投保单提交核保
           Step = "投保单提交核保";
           String CertiType = "T";
           // Rereads the number from the main record. This is the same value stamped above, so
           // everything later in the method uses the saved record's number.
           strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
           String strRiskCode = operXMLType.getElement(elemBODY, "RISKCODE").getValue();
           // The class code is the first two characters of the request's risk code; for example,
           // "0507" gives "05". A risk code shorter than two characters throws here and the
           // response carries 500002.
           String strClassCode = strRiskCode.substring(0, 2);
           String strComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
           String strMakeCom = blProposal.getBLPrpTmain().getArr(0).getMakeCom();
           String strUserCode = operXMLType.getElement(elemBODY, "OPERATORCODE").getValue();
           String strHandlerCode = blProposal.getBLPrpTmain().getArr(0).getHandlerCode();
           String strHandler1Code = blProposal.getBLPrpTmain().getArr(0).getHandler1Code();
           String contractNo = blProposal.getBLPrpTmain().getArr(0).getContractNo();
           BLTaskFacade blTaskFacade = new BLTaskFacade();
           System.out.println("strRiskCode========="+strRiskCode+"---strComCode==="+strComCode);
           // Starts the underwriting task with the fixed values "12" and certificate type "T",
           // plus the proposal's company, handler and contract fields. Handler and Handler1 both
           // come from the request's HANDLERCODE, and the contract number is empty as set in
           // parsing.
           blTaskFacade.start("12", CertiType,  strProposalNo,  strRiskCode,  strClassCode,  strComCode,  strMakeCom,  strUserCode,  strHandlerCode,  strHandler1Code,  contractNo);
           //使用单证流水号及保险标志
           Step = "作废单证流水号";
           BLPrpCmain blPrpCmain=new BLPrpCmain();
           // Looks for a policy already created from this proposal. When none is found,
           // strPolicyNo stays empty, and the visa registration and the valid-number lookup below
           // both run with the empty string.
           blPrpCmain.query("ProposalNo='"+strProposalNo+"'");
           if(blPrpCmain.getSize()>0){
           	strPolicyNo=blPrpCmain.getArr(0).getPolicyNo();
           }
           // carVisaUsed catches its own exceptions, so a failed visa check does not reach this
           // catch as code 500007. It appears instead as an empty code, or as the text null for a
           // slot never assigned, in PVISACODE and FVISACODE.
           ReturnVisaCode = carVisaUsed(operXMLType, blProposal, strPolicyNo);
           System.out.println("ReturnVisaCode========="+ReturnVisaCode[0]+"---"+ReturnVisaCode[1]);
           //组织响应信息
           Step = "组织响应信息";
           // A fixed display name fills both COMPANYCNAME and INSURERNAME in the response.
           String strCompanyCname = "示范承保机构";
           String strComAddress = "";
           String strComPostCode = "";
           strAgentCode = operXMLType.getElement(elemBODY, "AGENTCODE").getValue();
           DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
           BLPrpDuser blPrpDuser = new BLPrpDuser();

           // getInfo returning 0 means the company row was found. Otherwise the address and
           // postcode stay empty in the response.
           int intReturnValue = dbPrpDcompany.getInfo(strComCode);
           if (intReturnValue == 0)
           {
               strComAddress = dbPrpDcompany.getAddressCName();
               strComPostCode = dbPrpDcompany.getPostCode();

           }
           BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
           // The valid number is looked up by policy number, and only the first match is used.
           // VALIDNO stays empty when no row matches, including when no policy exists yet.
           blCIInsureValid.query(" Policyno='"+strPolicyNo+"'");
           if (blCIInsureValid.getSize()>0)
           {
               strValidNo = blCIInsureValid.getArr(0).getValidNo();
           }
           //救助费率
           String salvationRate = "0";
           //救助费用
           String salvationFee = "0";

           //成功返回
           strMessage = strMessage1 + "<RESPONSECODE>" + "000000" + "</RESPONSECODE>" +
                          "<ERRORMESSAGE>" + "保存成功" + "</ERRORMESSAGE>" +
                          strMessage2 + "<BODY>";
           // FLOATRATE is the item kind's adjust rate minus one. With a peccancy coefficient of
           // 0.1 and a claim coefficient of -0.2, the adjust rate is 1.1*0.8, about 0.88, so the
           // field shows about -0.12. When no demand row was found the adjust rate is empty,
           // parseDouble throws, and the response becomes 500005. Name fields come from
           // translateCode(code, true), and UNDERWRITER is taken from the request rather than the
           // saved record.
           strMessage += "<VALIDNO>" + strValidNo + "</VALIDNO>" +
                         "<POLICYNO>" + strPolicyNo + "</POLICYNO>" +
                         "<PROPOSALNO>" + blProposal.getBLPrpTmain().getArr(0).getProposalNo() + "</PROPOSALNO>" +
                         "<RISKCODE>" + blProposal.getBLPrpTmain().getArr(0).getRiskCode() + "</RISKCODE>" +
                         "<COMCODE>" + blProposal.getBLPrpTmain().getArr(0).getComCode() + "</COMCODE>" +
                         "<COMPANYCNAME>" + strCompanyCname + "</COMPANYCNAME>" +
                         "<COMADDRESS>" + strComAddress + "</COMADDRESS>" +
                         "<OPERATEDATE>" + blProposal.getBLPrpTmain().getArr(0).getOperateDate()+ "</OPERATEDATE>" +
                         "<STARTDATE>" + blProposal.getBLPrpTmain().getArr(0).getStartDate()+ "</STARTDATE>" +
                         "<ENDDATE>" + blProposal.getBLPrpTmain().getArr(0).getEndDate()+ "</ENDDATE>" +
                         "<APPROVERCODE>" + blProposal.getBLPrpTmain().getArr(0).getApproverCode() + "</APPROVERCODE>" +
                         "<APPROVERNAME>" + blPrpDuser.translateCode(blProposal.getBLPrpTmain().getArr(0).getApproverCode(), true) + "</APPROVERNAME>" +
                         "<OPERATORCODE>" + blProposal.getBLPrpTmain().getArr(0).getOperatorCode() + "</OPERATORCODE>" +
                         "<OPERATORNAME>" + blPrpDuser.translateCode(blProposal.getBLPrpTmain().getArr(0).getOperatorCode(), true) + "</OPERATORNAME>" +
                         "<HANDLERCODE>" + blProposal.getBLPrpTmain().getArr(0).getHandlerCode() + "</HANDLERCODE>" +
                         "<HANDLERNAME>" + blPrpDuser.translateCode(blProposal.getBLPrpTmain().getArr(0).getHandlerCode(), true) + "</HANDLERNAME>" +
                         "<UNDERWRITER>" + operXMLType.getElement(elemBODY, "UNDERWRITER").getValue() + "</UNDERWRITER>" +
                         "<UNDERWRITERNAME>" + blPrpDuser.translateCode(operXMLType.getElement(elemBODY, "UNDERWRITER").getValue(), true) + "</UNDERWRITERNAME>" +
                         "<AGENTCODE>" + strAgentCode + "</AGENTCODE>" +
                         "<ARGUESOLUTION>" + strArguesoluTion + "</ARGUESOLUTION>" +
                         "<ARBITBOARDNAME>" + strArbitboardName + "</ARBITBOARDNAME>" +
                         "<INSURERNAME>" + strCompanyCname + "</INSURERNAME>" +
                         "<INSBRANADD>" + strComAddress + "</INSBRANADD>" +
                         "<INSBRANZIPCODE>" + strComPostCode + "</INSBRANZIPCODE>" +
                         "<INSBRANPHONENO>" + operXMLType.getElement(elemBODY, "PHONENO").getValue() + "</INSBRANPHONENO>" +
                         "<SALVATIONRATE>" + salvationRate + "</SALVATIONRATE>" +
                         "<SALVATIONFEE>" + salvationFee + "</SALVATIONFEE>" +
                         "<FLOATRATE>" + (Double.parseDouble(blProposal.getBLPrpTitemKind().getArr(0).getAdjustRate())-1) + "</FLOATRATE>" +
                         "<PVISACODE>" + ReturnVisaCode[0] + "</PVISACODE>" +
                         "<FVISACODE>" + ReturnVisaCode[1] + "</FVISACODE>";
           strMessage += "</BODY></PACKET>";
           System.out.println("摩托车快速出单服务端保存返回XML===" + strMessage);
        }
        catch (Exception ex)
        {
        	// The number goes back to the generator only when number generation or save failed.
        	// From the underwriting stage onward the number stays consumed even though the
        	// response reports failure.
        	if (Step.equals("生成投保单号") || Step.equals("投保单保存"))
            {
            	  bill.putNo(SysConst.getProperty("PROPOSAL_TABLE"),
                                 strProposalNo);
            }
        	
            ex.printStackTrace();
            // Maps each stage to its code. Parse gives 500000, number generation 500001, save and
            // demand update 500003, underwriting 500002, visa registration 500007 (with the
            // save-failure message text), and response building 500005.
            if(Step.equals("解析报文并对对象赋值结束"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500000"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"解析报文并对对象赋值结束！"+"</ERRORMESSAGE>";
            }
            else if(Step.equals("生成投保单号"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500001"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"生成投保单号失败！"+"</ERRORMESSAGE>";
            }
            else if(Step.equals("投保单保存"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500003"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"投保单保存失败！"+"</ERRORMESSAGE>";
            }
            else if(Step.equals("投保单提交核保"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500002"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"投保单提交核保失败！"+"</ERRORMESSAGE>";
            }
            else if(Step.equals("作废单证流水号"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500007"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"投保单保存失败！"+"</ERRORMESSAGE>";
            }
            else if(Step.equals("组织响应信息"))
            {
                strMessage=strMessage1+
                            "<RESPONSECODE>"+"500005"+"</RESPONSECODE>"+
                            "<ERRORMESSAGE>"+"组织响应信息失败！"+"</ERRORMESSAGE>";
            }
            // Every failure packet appends strMessage2 and strMessage3. strMessage3 is a BODY with
            // the same tags, in the same order, as the success body, all empty, so callers see one
            // layout either way.
            strMessage=strMessage+strMessage2+strMessage3;
        }
        return strMessage;
    }

    /**
     * 功能:解析投保信息至对象中来
     * @param operXMLType
     * @return blProposal
     */
    public BLProposal parseXMLDatatoBLProposal(OperXML operXMLType) throws Exception
    {
        // Builds every record list of the proposal except the proposal number, which proposalSave
        // stamps later, and rethrows any exception unchanged. Customer rows inserted here are not
        // removed anywhere in this class if a later stage fails.
        try
        {
            BLProposal blProposal = new BLProposal();
            operXMLType.getElement("HEAD");
            Element elemBODY = operXMLType.getElement("BODY");
            String strAppliName = "";
            String strInsuredName = "";
            String strCustomerType = "1";
            String strCustomerCName = "";
            String strCustomerEName = "";
            String strCustomerIdNo = "";
            String strCustomerAppliIdNo="";
            String strAddressCName = "";
            String strAddressEName = "";
            String strPhoneNo = "";
            String strAppliPhoneNo="";
            String strCustomerCode = "";
            String strCustomerAppliCode="";
            // Class code "05" is fixed regardless of the request's risk code. Customer type "1" is
            // used for both the insured and the applicant customer.
            String strClassCode = "05";
            String strRiskCode = "";
            String strContractNo = "";
            String strMakeCom = "";
            String strOtherNature7 = "";
            String strOtherNature8 = "";
            String strDemandNo = "";
            String strBasePremium = "";
            String strBenchmarkPremium = "";
            String strAdjustRate = "";
            String strPremium = "";
            String strWherePart = "";
            strRiskCode = operXMLType.getElement(elemBODY, "RISKCODE").getValue();
            strMakeCom = operXMLType.getElement(elemBODY, "MAKECOM").getValue();
            strAppliName = operXMLType.getElement(elemBODY, "POLICYNAME").getValue();
            strInsuredName = operXMLType.getElement(elemBODY, "INSUREDNAME").getValue();
            // The flag is inverted: NEWVEHICLE "1" gives "0" and any other value gives "1". It is
            // combined with ECDEMICVEHICLE into the car's OtherNature below.
            if (operXMLType.getElement(elemBODY, "NEWVEHICLE").getValue().equals("1"))
                strOtherNature7 = "0";
            else
                strOtherNature7 = "1";
            strOtherNature8 = operXMLType.getElement(elemBODY, "ECDEMICVEHICLE").getValue();

            strDemandNo = operXMLType.getElement(elemBODY, "DEMANDNO").getValue();
            //获得需求单基本保费,基准保费,费率浮动系数,应交保费
            BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
            // Only the first matching demand row is used. If none matches, the base, benchmark,
            // adjust-rate and premium strings all stay empty and flow into the item kind, plan and
            // fee rows as empty values.
            strWherePart = " DemandNo ='"+escapeSqlLiteral(strDemandNo)+"'";
            blCIInsureDemand.query(strWherePart);
            if (blCIInsureDemand.getSize() > 0)
            {
                strBasePremium = blCIInsureDemand.getArr(0).getBasePremium();
                strBenchmarkPremium = blCIInsureDemand.getArr(0).getBenchmarkPremium();
                // The adjust rate is (1 + peccancy coefficient) * (1 + claim coefficient). For
                // example, peccancy 0.1 and claim 0 give 1.1. Either coefficient failing to parse
                // as a number throws and aborts parsing.
                strAdjustRate = String.valueOf(1*(1+Double.parseDouble(blCIInsureDemand.getArr(0).getPeccancyCoeff()))*(1+Double.parseDouble(blCIInsureDemand.getArr(0).getClaimCoeff())));
                strPremium = blCIInsureDemand.getArr(0).getPremium();
            }
            //被保险人信息
            BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
            PrpDcustomerSchema  prpDcustomerInsuredSchema= new PrpDcustomerSchema();
            DBPrpDcustomerIdv dbPrpDcustomerIdvInsured = new DBPrpDcustomerIdv();
            strCustomerCName = operXMLType.getElement(elemBODY, "INSUREDNAME").getValue();
            strCustomerIdNo = operXMLType.getElement(elemBODY, "INSUREDID").getValue();
            strAddressCName = operXMLType.getElement(elemBODY, "ADDRESS").getValue();
            strPhoneNo = operXMLType.getElement(elemBODY, "PHONENO").getValue();
            prpDcustomerInsuredSchema.setCustomerType(strCustomerType);
            prpDcustomerInsuredSchema.setCustomerCName(strCustomerCName);
            prpDcustomerInsuredSchema.setAddressCName(strAddressCName);
            prpDcustomerInsuredSchema.setValidStatus("1");

            // addCustomer returns the new customer code registered under the make company. The
            // individual row that follows uses this code as both its code and its new code, and
            // stores the insured's id number and phone.
            strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerInsuredSchema,strMakeCom);
            dbPrpDcustomerIdvInsured.setCustomerCode(strCustomerCode);
            dbPrpDcustomerIdvInsured.setNewCustomerCode(strCustomerCode);
            dbPrpDcustomerIdvInsured.setCustomerCName(strCustomerCName);
            dbPrpDcustomerIdvInsured.setCustomerEName(strCustomerEName);
            dbPrpDcustomerIdvInsured.setAddressCName(strAddressCName);
            dbPrpDcustomerIdvInsured.setAddressEName(strAddressEName);
            dbPrpDcustomerIdvInsured.setIdentifyNumber(strCustomerIdNo);
            dbPrpDcustomerIdvInsured.setPhoneNumber(strPhoneNo);
            dbPrpDcustomerIdvInsured.setValidStatus("1");
            dbPrpDcustomerIdvInsured.insert();

            //投保人信息
            if (!strAppliName.equals(strInsuredName))
            {
                // A separate applicant customer is created only when the policy holder's name
                // differs from the insured's. That applicant row reuses the insured's address but
                // has no id number or phone, so the applicant insured row gets empty values for
                // both.
                PrpDcustomerSchema  prpDcustomerAppliSchema= new PrpDcustomerSchema();
                strCustomerCName = operXMLType.getElement(elemBODY, "POLICYNAME").getValue();
                prpDcustomerAppliSchema.setCustomerType(strCustomerType);
                prpDcustomerAppliSchema.setCustomerCName(strCustomerCName);
                prpDcustomerAppliSchema.setValidStatus("1");
                strCustomerAppliCode=blPrpDcustomer.addCustomer(prpDcustomerAppliSchema,strMakeCom);
                DBPrpDcustomerIdv dbPrpDcustomerIdvAppli=new DBPrpDcustomerIdv();
                dbPrpDcustomerIdvAppli.setCustomerCode(strCustomerAppliCode);
                dbPrpDcustomerIdvAppli.setNewCustomerCode(strCustomerAppliCode);
                dbPrpDcustomerIdvAppli.setCustomerCName(strCustomerCName);
                dbPrpDcustomerIdvAppli.setCustomerEName(strCustomerEName);
                dbPrpDcustomerIdvAppli.setAddressCName(strAddressCName);
                dbPrpDcustomerIdvAppli.setAddressEName(strAddressEName);
                dbPrpDcustomerIdvAppli.setValidStatus("1");
                dbPrpDcustomerIdvAppli.insert();
            }
            else
                {
                    // With equal names, the applicant shares the insured's customer code, id
                    // number and phone, so both insured rows point at one customer.
                    strCustomerAppliCode=strCustomerCode;
                    strCustomerAppliIdNo=strCustomerIdNo;
                    strAppliPhoneNo=strPhoneNo;
                }
            // Two insured rows are added, applicant first. The applicant is serial 1 with flag
            // "2", and the insured is serial 2 with flag "1" and nature "3"; both use identify
            // type "1".
            PrpTinsuredSchema prpAppliSchema = new PrpTinsuredSchema();
            PrpTinsuredSchema prpInsuredSchema = new PrpTinsuredSchema();
            prpAppliSchema.setRiskCode(strRiskCode);
            prpAppliSchema.setSerialNo("1");
            prpAppliSchema.setLanguage("C");
            prpAppliSchema.setInsuredType("1");
            prpAppliSchema.setInsuredCode(strCustomerAppliCode);
            prpAppliSchema.setInsuredName(strAppliName);
            prpAppliSchema.setInsuredNature("");
            prpAppliSchema.setInsuredFlag("2");
            prpAppliSchema.setIdentifyType("1");
            prpAppliSchema.setIdentifyNumber(strCustomerAppliIdNo);
            prpAppliSchema.setPhoneNumber(strAppliPhoneNo);
            blProposal.getBLPrpTinsured().setArr(prpAppliSchema);

            prpInsuredSchema.setRiskCode(strRiskCode);
            prpInsuredSchema.setSerialNo("2");
            prpInsuredSchema.setLanguage("C");
            prpInsuredSchema.setInsuredType("1");
            prpInsuredSchema.setInsuredCode(strCustomerCode);
            prpInsuredSchema.setInsuredName(strInsuredName);
            prpInsuredSchema.setInsuredNature("3");
            prpInsuredSchema.setInsuredFlag("1");
            prpInsuredSchema.setIdentifyType("1");
            prpInsuredSchema.setIdentifyNumber(strCustomerIdNo);
            prpInsuredSchema.setPhoneNumber(strPhoneNo);
            blProposal.getBLPrpTinsured().setArr(prpInsuredSchema);

            //PrpTmain表信息
            PrpTmainSchema prpMainSchema = new PrpTmainSchema();
            // Most main-record fields are constants. SumAmount, SumPremium and DisRate come
            // straight from the request as text, while the sum discount and sub-premium are "0.0"
            // from Double.toString.
            prpMainSchema.setClassCode(strClassCode);
            prpMainSchema.setRiskCode(strRiskCode);
            prpMainSchema.setContractNo(strContractNo);
            prpMainSchema.setPolicySort("0");
            prpMainSchema.setBusinessNature(operXMLType.getElement(elemBODY, "BUSINESSNATURE").getValue());
            prpMainSchema.setLanguage("C");
            prpMainSchema.setPolicyType("99");
            prpMainSchema.setAppliCode(strCustomerAppliCode);
            prpMainSchema.setAppliName(strAppliName);
            prpMainSchema.setAppliAddress("");
            prpMainSchema.setInsuredCode(strCustomerCode);
            prpMainSchema.setInsuredName(strInsuredName);
            prpMainSchema.setInsuredAddress(strAddressCName);
            prpMainSchema.setOperateDate(operXMLType.getElement(elemBODY, "OPERATEDATE").getValue());
            prpMainSchema.setStartDate(operXMLType.getElement(elemBODY, "STARTDATE").getValue());
            // Cover runs from hour 0 of the start date to hour 24 of the end date. The item kind
            // row uses the same hours.
            prpMainSchema.setStartHour(Integer.toString(0));
            prpMainSchema.setEndDate(operXMLType.getElement(elemBODY, "ENDDATE").getValue());
            prpMainSchema.setEndHour(Integer.toString(24));
            prpMainSchema.setDisRate(operXMLType.getElement(elemBODY, "DISRATE").getValue());
            prpMainSchema.setCurrency("CNY");
            prpMainSchema.setSumAmount(operXMLType.getElement(elemBODY, "SUMAMOUNT").getValue());
            prpMainSchema.setSumDiscount(Double.toString(0));
            prpMainSchema.setSumPremium(operXMLType.getElement(elemBODY, "SUMPREMIUM").getValue());
            prpMainSchema.setSumSubPrem(Double.toString(0));
            prpMainSchema.setSumQuantity("1");
            prpMainSchema.setJudicalScope("中国(港澳台除外)司法管辖");
            prpMainSchema.setArgueSolution(operXMLType.getElement(elemBODY, "ARGUESOLUTION").getValue());
            prpMainSchema.setPayTimes("1");
            prpMainSchema.setEndorseTimes("0");
            prpMainSchema.setClaimTimes("0");
            prpMainSchema.setMakeCom(operXMLType.getElement(elemBODY, "MAKECOM").getValue());
            prpMainSchema.setComCode(operXMLType.getElement(elemBODY, "COMCODE").getValue());
            prpMainSchema.setHandlerCode(operXMLType.getElement(elemBODY, "HANDLERCODE").getValue());
            // Handler1Code copies HANDLERCODE, so both handler fields always hold the same code.
            prpMainSchema.setHandler1Code(operXMLType.getElement(elemBODY, "HANDLERCODE").getValue());
            prpMainSchema.setApproverCode(operXMLType.getElement(elemBODY, "APPROVERCODE").getValue());
            prpMainSchema.setUnderWriteCode("");
            prpMainSchema.setUnderWriteName("");
            prpMainSchema.setOperatorCode(operXMLType.getElement(elemBODY, "OPERATORCODE").getValue());
            prpMainSchema.setInputDate(operXMLType.getElement(elemBODY, "OPERATEDATE").getValue());
            // The input hour is the current hour from java.util.Date.getHours, in the JVM's
            // default time zone, while the input date comes from OPERATEDATE in the request.
            prpMainSchema.setInputHour(Integer.toString(new java.util.Date().getHours()));
            // StatisticsYM receives the whole STARTDATE string unchanged.
            prpMainSchema.setStatisticsYM(operXMLType.getElement(elemBODY, "STARTDATE").getValue());
            prpMainSchema.setAgentCode(operXMLType.getElement(elemBODY, "AGENTCODE").getValue());
            prpMainSchema.setAgreementNo(operXMLType.getElement(elemBODY, "AGREEMNETNO").getValue());
            prpMainSchema.setArbitBoardName(operXMLType.getElement(elemBODY, "ARBITBOARDNAME").getValue());
            prpMainSchema.setCoinsFlag("0");
            prpMainSchema.setReinsFlag("0");
            prpMainSchema.setAllinsFlag("0");
            prpMainSchema.setUnderWriteFlag("0");
            prpMainSchema.setOthFlag("010000YY00");
            prpMainSchema.setFlag("");
            prpMainSchema.setNationFlag("1");
            blProposal.getBLPrpTmain().setArr(prpMainSchema);

            //车辆信息
            PrpTitemCarSchema prpItemcarSchema = new PrpTitemCarSchema();
            prpItemcarSchema.setRiskCode(strRiskCode);
            //车辆暂时只有一个
            prpItemcarSchema.setItemNo("1");
            prpItemcarSchema.setCarInsuredRelation("1");
            prpItemcarSchema.setCarOwner(operXMLType.getElement(elemBODY, "OWNER").getValue());
            prpItemcarSchema.setClauseType("F40");
            //是否是约定驾驶员
            prpItemcarSchema.setAgreeDriverFlag("0");
            //新型车辆安全装置
            prpItemcarSchema.setNewDeviceFlag("0");
            prpItemcarSchema.setLicenseNo(operXMLType.getElement(elemBODY, "LICENSENO").getValue());
            prpItemcarSchema.setLicenseColorCode("");
            prpItemcarSchema.setCarKindCode(operXMLType.getElement(elemBODY, "CARKINDCODE").getValue());
            prpItemcarSchema.setEngineNo(operXMLType.getElement(elemBODY, "ENGINENO").getValue());
            prpItemcarSchema.setFrameNo(operXMLType.getElement(elemBODY, "FRAMENO").getValue());
            prpItemcarSchema.setEnrollDate(operXMLType.getElement(elemBODY, "ENROLLDATE").getValue());
            prpItemcarSchema.setModelCode("USUALMO");
            prpItemcarSchema.setBrandName(operXMLType.getElement(elemBODY, "BRANDNAME").getValue());
            prpItemcarSchema.setUseNatureCode(operXMLType.getElement(elemBODY, "USENATURECODE").getValue());
            prpItemcarSchema.setSeatCount(operXMLType.getElement(elemBODY, "SEATCOUNT").getValue());
            // 车辆排量
            if (operXMLType.getElement(elemBODY, "EXHAUSTSCALE").getValue().trim()!=null && !operXMLType.getElement(elemBODY, "EXHAUSTSCALE").getValue().trim().equals(""))
                 prpItemcarSchema.setExhaustScale(operXMLType.getElement(elemBODY, "EXHAUSTSCALE").getValue());
            //其他特殊情况标志
            prpItemcarSchema.setOtherNature("000000" +strOtherNature7+ strOtherNature8);
            prpItemcarSchema.setCurrency("CNY");
            prpItemcarSchema.setCarCheckStatus("1");
            blProposal.getBLPrpTitemCar().setArr(prpItemcarSchema);

            //车险附加信息表
            PrpTitemCarExtSchema prpItemcarExtSchema = new PrpTitemCarExtSchema();
            prpItemcarExtSchema.setRiskCode(strRiskCode);
            //车辆暂时只有一个
            prpItemcarExtSchema.setItemNo("1");
            blProposal.getBLPrpTitemCarExt().setArr(prpItemcarExtSchema);

            // itemKindCount is 1, so the loop adds exactly one item kind with ItemKindNo "1". Its
            // amount is the fixed 122000, and the fee rows reuse the same figure.
            int itemKindCount = 1;
            PrpTitemKindSchema prpItemKindSchema = null;
            String strLimitAmount = "122000";
            String strStartDate = "";
            for (int i = 0; i < itemKindCount; i++)
            {
                prpItemKindSchema = new PrpTitemKindSchema();
                prpItemKindSchema.setRiskCode(strRiskCode);
                prpItemKindSchema.setItemKindNo((i + 1) + "");
                prpItemKindSchema.setKindCode(operXMLType.getElement(elemBODY, "KINDCODE").getValue());
                prpItemKindSchema.setKindName("机动车交通事故责任强制险");
                prpItemKindSchema.setItemNo("1");
                //险别条目代码
                prpItemKindSchema.setItemCode("0001");
                prpItemKindSchema.setItemDetailName("车辆");
                prpItemKindSchema.setModeCode("");
                prpItemKindSchema.setModeName("");                
                prpItemKindSchema.setStartDate(operXMLType.getElement(elemBODY, "STARTDATE").getValue());
                prpItemKindSchema.setStartHour(Integer.toString(0));
                prpItemKindSchema.setEndDate(operXMLType.getElement(elemBODY, "ENDDATE").getValue());
                prpItemKindSchema.setEndHour(Integer.toString(24));
                prpItemKindSchema.setCalculateFlag("Y");
                prpItemKindSchema.setCurrency("CNY");
                prpItemKindSchema.setUnitAmount("");
                prpItemKindSchema.setQuantity("");
                prpItemKindSchema.setValue("");
                new PubTools();
                String strNormalDate = "2008-02-01";
                //险别保险责任起期，取投保单起期
                strStartDate = operXMLType.getElement(elemBODY, "STARTDATE").getValue();
                operXMLType.getElement(elemBODY, "COMCODE").getValue();
                prpItemKindSchema.setAmount(strLimitAmount);
                prpItemKindSchema.setRate("0");
                prpItemKindSchema.setShortRateFlag("4");
                prpItemKindSchema.setShortRate("100.00");
                prpItemKindSchema.setBasePremium(strBasePremium);
                prpItemKindSchema.setBenchMarkPremium(strBenchmarkPremium);
                prpItemKindSchema.setAdjustRate(strAdjustRate);
                //险种不变保费
                prpItemKindSchema.setPremium(strPremium);
                prpItemKindSchema.setFlag("");
                prpItemKindSchema.setDiscount("1");
                prpItemKindSchema.setDeductible("");
                prpItemKindSchema.setDeductibleRate("");
                // Flag is assigned twice in this loop. The later value, " 1  03", is the one
                // saved.
                prpItemKindSchema.setFlag(" 1  03");
                blProposal.getBLPrpTitemKind().setArr(prpItemKindSchema);
            }
            //责任限额
            String sql = " RiskCode='0507' AND KindCode='BZ' AND VALIDDATE<='" + escapeSqlLiteral(strStartDate) + "' " +
                         " AND VALIDSTATUS ='1' Order By validdate Desc,LIMITCODE ";
            String strWhere = "riskcode ='0507' and codetype='LimitType'";
            BLPrpDcodeRisk blPrpDcodeRisk = new BLPrpDcodeRisk();
            // The loop count is the number of LimitType codes for risk 0507, not the number of
            // rows the limit query returned. Rows are taken from index 0 upward.
            int limitCount = blPrpDcodeRisk.getCount(strWhere);

            BLPrpDlimitCar blPrpDlimitCar = new BLPrpDlimitCar();
            blPrpDlimitCar.query(sql);
            PrpDlimitCarSchema prpDlimitCarSchema=null;
            PrpTlimitSchema prpTlimitSchema = null;
            for (int i = 0; i < limitCount; i++)
            {
                // Each copied row becomes a limit record with LimitNo "1" and grade "2". The limit
                // code, fee and calculate flag come from the limit table.
                prpDlimitCarSchema=blPrpDlimitCar.getArr(i);
                prpTlimitSchema = new PrpTlimitSchema();
                prpTlimitSchema.setRiskCode("0507");
                prpTlimitSchema.setLimitNo("1");
                prpTlimitSchema.setLimitType(prpDlimitCarSchema.getLimitCode());
                prpTlimitSchema.setLimitGrade("2");
                prpTlimitSchema.setCurrency("CNY");
                prpTlimitSchema.setLimitFee(prpDlimitCarSchema.getLimitFee());
                prpTlimitSchema.setCalculateFlag(prpDlimitCarSchema.getFlag());
                prpTlimitSchema.setLimitFlag("0");
                prpTlimitSchema.setFlag("");
                blProposal.getBLPrpTlimit().setArr(prpTlimitSchema);
            }
            ChgDate chgDate = new ChgDate();
            BLPrpDconfigCode blPrpDconfigCode = new BLPrpDconfigCode();
            String NowDate = chgDate.getCurrentTime("yyyy-MM-dd");
            boolean lbIsTaxCom = false;
            // The make company, risk code, "00" and today's date are checked against the config
            // code table. Any returned row marks a tax company and adds the carship tax record
            // below.
            blPrpDconfigCode.getFunNameOrFunType(operXMLType.getElement(elemBODY, "MAKECOM").getValue(), strRiskCode, "00", NowDate);
            if (blPrpDconfigCode.getSize() > 0)
                lbIsTaxCom = true;
            if (lbIsTaxCom)
             {
                 //车船税信息
                 PrpTcarshipTaxSchema prpCarshipTaxSchema = new PrpTcarshipTaxSchema();
                 prpCarshipTaxSchema.setRiskCode(strRiskCode);
                 prpCarshipTaxSchema.setComCode(operXMLType.getElement(elemBODY, "COMCODE").getValue());
                 prpCarshipTaxSchema.setSerialNo("1");
                 prpCarshipTaxSchema.setLicenseNo(operXMLType.getElement(elemBODY, "LICENSENO").getValue());
                 prpCarshipTaxSchema.setLicenseType(operXMLType.getElement(elemBODY, "LICENSEKIND").getValue());
                 prpCarshipTaxSchema.setCarKindCode(operXMLType.getElement(elemBODY, "CARKINDCODE").getValue());
                 prpCarshipTaxSchema.setCarKindJG(operXMLType.getElement(elemBODY, "LICENSETYPE").getValue());
                 prpCarshipTaxSchema.setCompleteKerbMass(operXMLType.getElement(elemBODY, "NET").getValue());
                 prpCarshipTaxSchema.setTaxPayerCode(operXMLType.getElement(elemBODY, "TAXPAYER").getValue());
                 // The taxpayer name is the policy holder's name, while the taxpayer code and
                 // identifier come from their own request fields.
                 prpCarshipTaxSchema.setTaxPayerName(operXMLType.getElement(elemBODY, "POLICYNAME").getValue());
                 prpCarshipTaxSchema.setTaxRelifFlag(operXMLType.getElement(elemBODY, "TAXFLAG").getValue());
                 prpCarshipTaxSchema.setPaidFreeCertificate(operXMLType.getElement(elemBODY, "TAXCERTIFICATENO").getValue());
                 prpCarshipTaxSchema.setTaxComName(operXMLType.getElement(elemBODY, "REVENUE").getValue());
                 prpCarshipTaxSchema.setTaxActual(operXMLType.getElement(elemBODY, "TAX").getValue());
                 prpCarshipTaxSchema.setPreviousPay(operXMLType.getElement(elemBODY, "PREVIOUSTXT").getValue());
                 prpCarshipTaxSchema.setLateFee(operXMLType.getElement(elemBODY, "LATEFEE").getValue());
                 prpCarshipTaxSchema.setSumPayTax(operXMLType.getElement(elemBODY, "SUMTAX").getValue());
                 prpCarshipTaxSchema.setTaxPayerIdentifier(operXMLType.getElement(elemBODY, "TXTPAYERNO").getValue());
                 blProposal.getBLPrpTcarshipTax().setArr(prpCarshipTaxSchema);
             }
             //缴纳保费信息
             PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
             prpTplanSchema.setEndorseNo("");
             prpTplanSchema.setSerialNo("1");
             prpTplanSchema.setPayNo("1");
             prpTplanSchema.setPayReason("R10");
             prpTplanSchema.setPlanDate(operXMLType.getElement(elemBODY, "STARTDATE").getValue());
             prpTplanSchema.setCurrency("CNY");            
             prpTplanSchema.setPlanFee(strPremium);
             prpTplanSchema.setDelinquentFee(strPremium);
             blProposal.getBLPrpTplan().setArr(prpTplanSchema);
             //费用信息表
             PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
             prpTfeeSchema.setRiskCode(strRiskCode);
             prpTfeeSchema.setCurrency("CNY");
             prpTfeeSchema.setAmount(strLimitAmount);
             prpTfeeSchema.setPremium(strPremium);
             prpTfeeSchema.setFlag("");
             prpTfeeSchema.setCurrency1("CNY");
             prpTfeeSchema.setExchangeRate1("1.00");
             prpTfeeSchema.setAmount1(strLimitAmount);
             prpTfeeSchema.setPremium1(strPremium);
             prpTfeeSchema.setCurrency2("CNY");
             prpTfeeSchema.setExchangeRate2("1.00");
             prpTfeeSchema.setAmount2(strLimitAmount);
             prpTfeeSchema.setPremium2(strPremium);
             blProposal.getBLPrpTfee().setArr(prpTfeeSchema);
             //特别约定内容，超过40个字符时分两行

             PrpTengageSchema prpTengageSchema = null;
             int engageCount = 2;
             if(operXMLType.getElement(elemBODY, "ENGAGETXT").getValue().length()>40)
                 engageCount++;
             for (int i = 0; i < engageCount; i++)
             {
             	prpTengageSchema = new PrpTengageSchema();
                prpTengageSchema.setRiskCode(strRiskCode);
                // Every engage line shares serial 1. LineNo runs 1, 2 and maybe 3, and TitleFlag
                // is the zero-based index as text, so only the first line has flag "0".
                prpTengageSchema.setSerialNo("1");
                prpTengageSchema.setLineNo((i+1) + "");
                prpTengageSchema.setClauseCode("");
                if (engageCount==2)
                {
                	if(i==0){
                    	prpTengageSchema.setClauses("摩托车快速出单特别约定");
                    	prpTengageSchema.setTitleFlag(i+ "");
                	} else if(i==1) {
                    	prpTengageSchema.setClauses(operXMLType.getElement(elemBODY, "ENGAGETXT").getValue());
                    	prpTengageSchema.setTitleFlag(i+ "");
                	}
                }
                if (engageCount==3)
                {
                	if(i==0){
                    	prpTengageSchema.setClauses("摩托车快速出单特别约定");
                    	prpTengageSchema.setTitleFlag(i+ "");
                	} else if(i==1) {
                    	// substring counts UTF-16 chars, so a split falls after 40 Chinese
                    	// characters, not after 40 bytes.
                    	prpTengageSchema.setClauses(operXMLType.getElement(elemBODY, "ENGAGETXT").getValue().substring(0,40));
                    	prpTengageSchema.setTitleFlag(i+ "");
                	}
                	else if(i==2){
                    		prpTengageSchema.setClauses(operXMLType.getElement(elemBODY, "ENGAGETXT").getValue().substring(40));
                    		prpTengageSchema.setTitleFlag(i+ "");
                    }
                	
                }
                prpTengageSchema.setFlag("");
                blProposal.getBLPrpTengage().setArr(prpTengageSchema);
            }
            return blProposal;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }


/**
 * 使用保险单证和保险标志
 * 使用的单证登记到保单号上
 */
    public String[] carVisaUsed(OperXML operXMLType, BLProposal blProposal, String strPolicyNo) throws
            Exception
    {
      // Returns {policy visa code, insurance mark code}. Every exception inside, including the
      // UserException raised on a failed check, is caught by the outer catch, so the caller always
      // receives the array. A slot never reached stays null.
      String iReturnVisaCode[] = new String[2];

      try
      {
          Element elemBODY = operXMLType.getElement("BODY");
          String strWhereP = "";
          String strWhereB = "";
          String strWhereF = "";

          // Both the policy document lookup and the insurance mark lookup use certificate type
          // "P". They differ only in ration type and serial number.
          String strCertiType = "P";
          String strRationTypeP = "";
          String strRationTypeB = "";
          String strRationTypeF = "";
          String strLocTypeCodesP = "";
          String strLocTypeCodesB = "";
          String strLocTypeCodesF = "";
          VisaLocType arrVisaLocTypeP[] = {};
          VisaLocType arrVisaLocTypeB[] = {};
          VisaLocType arrVisaLocTypeF[] = {};
          String strLocTypeCodeP = "";
          String strLocTypeCodeB = "";
          String strLocTypeCodeF = "";
          //险种

          String strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
          // The lookup starts at the make company, not the issuing company. The search below may
          // climb from it to parent companies.
          String strComCode = blProposal.getBLPrpTmain().getArr(0).getMakeCom();

          String strUserCode = operXMLType.getElement(elemBODY, "OPERATORCODE").getValue();

          String strVisaSerialNoP = operXMLType.getElement(elemBODY, "PVISASEROALNO").getValue();
          String strVisaSerialNoB = operXMLType.getElement(elemBODY, "BVISASEROALNO").getValue();
          String strVisaSerialNoF = operXMLType.getElement(elemBODY, "FVISASEROALNO").getValue();
          //车辆种类
          String strCarKindCode = operXMLType.getElement(elemBODY, "CARKINDCODE").getValue();
          String strExhaustScale = operXMLType.getElement(elemBODY, "EXHAUSTSCALE").getValue();
          BLVsCodeSet blVsCodeSetP = new BLVsCodeSet();
          BLVsCodeSet blVsCodeSetB = new BLVsCodeSet();
          BLVsCodeSet blVsCodeSetF = new BLVsCodeSet();
          DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

          Visa visa = new Visa();

          // For kind M0, the exhaust scale picks the policy ration type: at most 0.05 gives 1A,
          // above 0.05 up to 0.25 gives 1B, and above 0.25 gives 1C. For example, 0.125 gives 1B.
          // A blank scale throws here, so both slots stay null.
          if (strCarKindCode.equals("M0"))
          {
             double exhaustScale = Double.parseDouble(strExhaustScale);
             if( exhaustScale <= 0.05)
                 strRationTypeP = "1A";
             else if( exhaustScale > 0.05 && exhaustScale <= 0.25 )
                 strRationTypeP = "1B";
             else if( exhaustScale > 0.25 )
                 strRationTypeP = "1C";
              strRationTypeB = "3A";
          }
          else if( strCarKindCode.equals("M2"))
          {
              // M2 is fixed at 1C and 3A. For any other kind the policy ration type stays empty
              // and the mark uses 3B.
              strRationTypeP = "1C";
              strRationTypeB = "3A";

          }
          else
          {
              strRationTypeB = "3B";
          }
          //保单单证，找不到时逐级向上级机构查找
          boolean blnIfExist1 = false;
          // Climbs the company tree until codes are found. For example, if branch A has none, the
          // query is repeated for A's parent B; if B is its own parent and also has none, the loop
          // stops with an empty result and the code stays empty.
          while (blnIfExist1 == false) {
              strWhereP = "RationType ='" + strRationTypeP + "' AND" +
                          " RiskCode ='" + escapeSqlLiteral(strRiskCode) + "' AND" +
                          " CertiType ='" + strCertiType + "'" +
                          " AND ComCode ='" + escapeSqlLiteral(strComCode) + "' AND ValidStatus ='1' ORDER BY VisaCode";
              blVsCodeSetP.query(strWhereP);
              if (blVsCodeSetP.getSize() == 0)
              {
                  dbPrpDcompany.getInfo(strComCode);
                  if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
                  {
                      blnIfExist1 = true;
                  }
                  else
                      strComCode = dbPrpDcompany.getUpperComCode();
              }
              else
              {
                  blnIfExist1 = true;
              }
          }
          // ORDER BY VisaCode means the lowest matching visa code at the nearest company is
          // chosen.
          if (blVsCodeSetP.getSize() > 0)
          {
              strLocTypeCodeP = blVsCodeSetP.getArr(0).getVisaCode();
          }
          // The serial is registered against the policy number only after checkUsedReady accepts
          // the user, code and serial together. A rejection sets slot 0 to "" and throws, which
          // skips the insurance mark entirely.
          if (visa.checkUsedReady(strUserCode, strLocTypeCodeP, strVisaSerialNoP)) {
              try
              {
                  visa.useTrans(strUserCode, strLocTypeCodeP, strVisaSerialNoP, strPolicyNo);
              }
              catch (Exception ex)
              {
                  ex.printStackTrace();
                  throw ex;
              }
              iReturnVisaCode[0] = strLocTypeCodeP;
          }
          else
          {
              iReturnVisaCode[0] = "";
              throw new UserException(-98, -2003, "carVisaUsed()", "保单流水号已使用登记失败!");
          }
          //保险标志
          strComCode = blProposal.getBLPrpTmain().getArr(0).getMakeCom();
          boolean blnIfExist2 = false;
          while (blnIfExist2 == false) {
              strWhereB = "RationType ='" + strRationTypeB + "' AND" +
                          " RiskCode ='" + escapeSqlLiteral(strRiskCode) + "' AND" +
                          " CertiType ='" + strCertiType + "'" +
                          " AND ComCode ='" + escapeSqlLiteral(strComCode) + "' AND ValidStatus ='1' ORDER BY VisaCode";
              blVsCodeSetB.query(strWhereB);
              if (blVsCodeSetB.getSize() == 0)
              {
                  dbPrpDcompany.getInfo(strComCode);
                  if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
                  {
                      blnIfExist2 = true;
                  }
                  else
                      strComCode = dbPrpDcompany.getUpperComCode();
              }
              else
              {
                  blnIfExist2 = true;
              }
          }
          if (blVsCodeSetB.getSize() > 0)
          {
              strLocTypeCodeB = blVsCodeSetB.getArr(0).getVisaCode();
          }
          // The insurance mark follows the same check-then-register order with its own serial. A
          // rejection leaves slot 1 empty and ends the method through the outer catch.
          if (visa.checkUsedReady(strUserCode, strLocTypeCodeB, strVisaSerialNoB)) {
              try
              {
                  visa.useTrans(strUserCode, strLocTypeCodeB, strVisaSerialNoB, strPolicyNo);
              }
              catch (Exception ex)
              {
                  ex.printStackTrace();
                  throw ex;
              }
              iReturnVisaCode[1] = strLocTypeCodeB;
          }
          else
          {
              iReturnVisaCode[1] = "";
              throw new UserException(-98, -2003, "carVisaUsed()", "保险标志流水号已使用登记失败!");
          }

      }
      catch (Exception ex)
      {

      }
      return iReturnVisaCode;
    }
}
