/*
 * Processes a batch of aviation insurance records, writing a result_data entry for the records it
 * handles. Each insuresheet-record is parsed by greateAviationSave into a PrpAviationSaveDto. A
 * valiORerrORretFlag of "0" issues a new policy through BLAviationSave plus an underwriting task
 * of type "T". Any other value treats the record as an endorsement of an existing policy, starting
 * "E" tasks for its type 19 and 21 endorsements before endorseSave. Entries carry flag 0 for
 * success, 1 for an exception, 2 for an existing or cancelled policy and 3 for a missing one.
 */
package com.sylarix.indiv.ei;

import com.sylarix.indiv.dl.BLAviationSave;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.dto.PrpAviationSaveDto;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utility.OperXML;

import org.jdom.Element;

/**
 * <p>Title:航意保反馈类 </p>
 */

public class PolicyAviationSave {
public PolicyAviationSave() {
}

public String dealXML(OperXML operXMLType) throws Exception{
	String strResult = "";
	//初始化报文参数
	String strHead = "";
	String strFoot = "";
	String strBody = "";
	  
	  //SVCTYPE险种投保险种类型码
	  String SVCTYPE = "";
	  //SVCCODE报文编码
	  String SVCCODE = "";
	  //SVCNAME报文类型
	  String SVCNAME = "";
	  //SVCFLAG通讯方式
	  String SVCFLAG = "";
	  //SVCSEQNO流水号
	  String SVCSEQNO = "";
	  //用户
	  String USER = "";
	  //密码
	  String PASSWORD = "";
	  
	  //XML节点名
	  Element elemHead = operXMLType.getElement("HEAD");
	  SVCTYPE = operXMLType.getElement(elemHead,"SVCTYPE").getValue();
	  SVCCODE = "";
	  SVCNAME = operXMLType.getElement(elemHead,"SVCNAME").getValue();
	  SVCFLAG = "";
	  SVCSEQNO = operXMLType.getElement(elemHead,"SVCSEQNO").getValue();
	  USER = operXMLType.getElement(elemHead,"USER").getValue();
	  PASSWORD = operXMLType.getElement(elemHead,"PASSWORD").getValue();
	  String RESPONSECODE = "";//返回信息编码
	  String ERRORMESSAGE = "";//返回错误信息
	  
	  Element elemBODY = operXMLType.getElement("BODY");
	  // Records sit under BODY/insuresheet-set; getCountByTag gives how many insuresheet-record
	  // children the loop visits by index.
	  Element elemList = elemBODY.getChild("insuresheet-set");
	  int policyCount = operXMLType.getCountByTag(elemList,"insuresheet-record");
	  //逐条处理保单记录
	  
	  PrpAviationSaveDto dto = new PrpAviationSaveDto();
	  // One BLAviationSave instance serves every record in the batch.
	  BLAviationSave bl = new BLAviationSave();
	  
	  // The label lets the endorsement check below jump straight to the next record from inside
	  // its inner loop.
	  recordLoop:
	  for (int i = 0; i < policyCount; i++) {
		
		  // Parsing happens outside the per-record try block, so an exception from
		  // greateAviationSave leaves dealXML and ends the whole batch without a response packet.
		  Element elemData = operXMLType.getElement(elemList, "insuresheet-record", i); //一个保单分支
		  
		  //解析报文生成对象
		  dto = greateAviationSave(elemData);
		  if(dto==null){
		  	return greateResultXML();
		  }else{
			  // Every branch below must close this result_data element before moving on, either
			  // just before a continue or at the end of its branch or of the catch block.
			  strBody += "<result_data>";
			  
			  try{
			  // Flag "0" means a new policy; every other value, including an empty one, takes the
			  // endorsement path.
			  if (dto.getValiORerrORretFlag().equals("0")){	  
			      BLPrpCmain blprpCmain = new BLPrpCmain();
			      blprpCmain.getData(dto.getPolicyNo());
			      
			      // An existing policy with this number is reported as flag 2 and not saved again;
			      // policyno repeats snumber because the DTO's policy number is copied from it.
			      if (blprpCmain.getSize()>0){
			          strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			                    "<policyno>"+dto.getSnumber()+"</policyno>" +
			                    "<flag>2</flag>" +
			                    "<context>保单已存在</context>" +
			                    "</result_data>";
			              continue;
			      }
			      
			      try{
			    	  // A failure in ProposalSave is rethrown with a policy-save prefix and ends
			    	  // up in the outer catch as flag 1.
			    	  bl.ProposalSave(dto);			    	  
			      }catch(Exception exception){
			    	  throw new Exception("保单保存失败   == "+ exception.getMessage());
			      }
			      	
			      // The first main record of the saved proposal (getArr(0)) supplies the proposal
			      // number and the risk, class, company and handler codes passed to the
			      // underwriting task.
			      BLProposal blProposal = bl.ProposalSave(dto);
			      blProposal.save("I");
			      BLTaskFacade blTaskFacade = new BLTaskFacade(); //核保数据生成		      
			      String strProposalNo =  blProposal.getBLPrpTmain().getArr(0).getProposalNo();
			      String strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
			      String strClassCode = blProposal.getBLPrpTmain().getArr(0).getClassCode();
			      String strComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
			      String strUserCode = blProposal.getBLPrpTmain().getArr(0).getHandler1Code();
			      // The task gets the proposal number, the company code for both company arguments
			      // and the handler code for all three user arguments; a failure is rethrown and
			      // reported as flag 1.
			      try {
						   // generate the follow task
			    	  	blTaskFacade.start("12", "T",strProposalNo, strRiskCode, strClassCode, strComCode,strComCode, strUserCode,strUserCode, strUserCode,"");
			      }catch (Exception e) {
						   //如果核保失败返回异常
						  e.printStackTrace();
						  throw new Exception("保单核保失败   == "+ e.getMessage());
						}
							
			      strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			      	"<policyno>"+dto.getSnumber()+"</policyno>" +
			      	"<flag>0</flag>" +
			        "<context>成功</context>" ;
			    	strBody +=  "</result_data>";
			  }else{
			      // On the endorsement path the policy must already exist, otherwise flag 3 is
			      // reported and the record is skipped.
			      BLPrpCmain blprpCmain = new BLPrpCmain();
			      BLPrpPhead blPrpPhead = new BLPrpPhead();

			      blprpCmain.getData(dto.getPolicyNo());
			      //判断保单是否存在
			      if (blprpCmain.getSize()==0){
			          strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			                    "<policyno>"+dto.getSnumber()+"</policyno>" +
			                    "<flag>3</flag>" +
			                    "<context>保单不存在</context>" +
			                    "</result_data>";
			              continue;
			      }
			      
			      // Selects this policy's endorsements of type 19 or 21, with the policy number
			      // passed through escapeSql.
			      String strSQL = "policyno = '"+escapeSql(dto.getPolicyNo())+"' and endortype in ('19','21')";
			      //查询批改类型为19、21的批单

			      blPrpPhead.query(strSQL);
			      // flag becomes true when at least one found endorsement has an UnderWriteFlag
			      // other than "0"; the search stops at the first such endorsement.
			      boolean flag = false;
			      if (blPrpPhead.getSize()>0){
			      	for (int j = 0;j<blPrpPhead.getSize();j++){
			         	PrpPheadSchema prpPheadSchema = blPrpPhead.getArr(j);
			         	if (!prpPheadSchema.getUnderWriteFlag().equals("0")){
			         	flag = true;
			         	break;}
			      	}
			      	// With flag set, the first pass writes one cancelled-policy result and jumps
			      	// to the next record, so no task starts and endorseSave is not called.
			      	// Otherwise an "E" task starts for every found endorsement, e.g. two type 19
			      	// endorsements both with flag "0" start two tasks.
			      	for (int j = 0;j<blPrpPhead.getSize();j++){
			         	PrpPheadSchema prpPheadSchema = blPrpPhead.getArr(j);		         
			         	if (flag){
			             	strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			                       "<policyno>"+dto.getSnumber()+"</policyno>" +
			                       "<flag>2</flag>" +
			                       "<context>保单已经被注销或退保</context>" +
			                       "</result_data>";
			         		continue recordLoop;
			         	}
			         	else{
			        	 	BLTaskFacade blTaskFacade = new BLTaskFacade(); //核保数据生成
			        	
			        	 	// Each task gets the endorsement number, its risk, class and company
			        	 	// codes, its MakeCom value and its handler code for all three user
			        	 	// arguments; a failure skips endorseSave and is reported as flag 1.
			        	 	try {
								// generate the follow task
			        	 		blTaskFacade.start("12", "E",
			        	 				prpPheadSchema.getEndorseNo(), prpPheadSchema
								.getRiskCode(), prpPheadSchema.getClassCode(),
								prpPheadSchema.getComCode(), prpPheadSchema
								.getMakeCom(), prpPheadSchema.getHandler1Code(),
								prpPheadSchema.getHandler1Code(), prpPheadSchema
								.getHandler1Code(),"");
							}catch (Exception e) {
								//如果核保失败返回异常
								throw new Exception("批单核保失败   == "+ e.getMessage());
								
							} 
			        	}
			     	}
			  }
			      
			      // Reached when no type 19 or 21 endorsement exists or all of them have
			      // UnderWriteFlag "0"; the new endorsement is saved only after the tasks for the
			      // found ones have started.
			      try{
			    	  bl.endorseSave(dto);
			      }catch(Exception exception){
			    	  	throw new Exception("批单保存失败   == "+ exception.getMessage());
			    	    
			      }
			      
			      
			      strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			      	"<policyno>"+dto.getSnumber()+"</policyno>" +
			      	"<flag>0</flag>" +
			        "<context>成功</context>" ;
   	 		
			      strBody +=  "</result_data>";
			  }
			  }catch(Exception e){
			      //处理失败时返回错误信息
			      strBody +="<snumber>"+dto.getSnumber()+"</snumber>" +
			      	"<policyno>"+dto.getSnumber()+"</policyno>" +
			      	"<flag>1</flag>" +
			        "<context>"+e.getMessage()+"</context>" ;
			      // Any exception inside the record, including the wrapped save and underwriting
			      // failures, becomes flag 1 with the exception message as context, and the loop
			      // goes on with the next record.
			      strBody +=  "</result_data>";
			      e.printStackTrace();
			  }
		  } 
	  }
	  
	  // The header is written after the loop and RESPONSECODE stays 0000 even when records report
	  // flag 1, 2 or 3; per-record outcomes appear only in result_list.
	  strHead =
	  "<?xml version='1.0' encoding='GB2312'?><PACKET type='RESPONSE' version='1.0'>" +
	  "<HEAD><SVCTYPE>"+SVCTYPE+"</SVCTYPE>" +
	  "<SVCNAME>" +SVCNAME + "</SVCNAME>" +
	  "<RESPONSECODE>0000</RESPONSECODE><ERRORMESSAGE></ERRORMESSAGE>" +
	  "<SVCFLAG>SYN</SVCFLAG>" +
	  "<SVCSEQNO>"+SVCSEQNO+"</SVCSEQNO>" +
	  "</HEAD>"+
	  "<BODY><result_list>";
	  
	  
	   strFoot =	"</result_list></BODY></PACKET>";
	   	
	  strResult =strHead + strBody + strFoot;
	
	return strResult;
}

  /**
   * Builds the DTO from one record's child values, trimming each text value; ImpFlag is fixed at
   * "1", the operator code is the handler code and the policy number is the snumber.
   */
  private PrpAviationSaveDto greateAviationSave(Element elemData)throws Exception{
      OperXML operXMLType = new OperXML();

      PrpAviationSaveDto dto = new PrpAviationSaveDto();
      
      dto.setImpFlag("1");
      //机构代码
      dto.setComcode(operXMLType.getKeyValue(elemData, "comcode").trim());
      //经办人
      dto.setHandler1code(operXMLType.getKeyValue(elemData, "handler1code").trim());
      //操作员取经办人
      dto.setOperatorcode(dto.getHandler1code().trim());
      //业务来源
      dto.setBusiessnature(operXMLType.getKeyValue(elemData, "businessnature").trim());
      //代理人
      dto.setAgentcode(operXMLType.getKeyValue(elemData, "agentcode").trim());
      //协议号
      dto.setAgreementno(operXMLType.getKeyValue(elemData, "agreementno").trim());
      
      //折扣率
      dto.setDisrate(operXMLType.getKeyValue(elemData, "disrate").trim());
      //争议解决方式
      dto.setArguesolution(operXMLType.getKeyValue(elemData, "arguesolution").trim());
      //仲裁委员会名称
      dto.setArbitboardname(operXMLType.getKeyValue(elemData, "arbitboardname").trim());      
      dto.setMarkcom(operXMLType.getKeyValue(elemData, "markcom").trim());
      //处理类型（0-承保，其他-批改）
      dto.setValiORerrORretFlag(operXMLType.getKeyValue(elemData, "valiORerrORretFlag").trim());
      //保单号
      dto.setSnumber(operXMLType.getKeyValue(elemData, "snumber").trim());
      dto.setPolicyNo(dto.getSnumber().trim());
      
      //投保人身份证号
      dto.setIcardid(operXMLType.getKeyValue(elemData, "icardid").trim());
      //投保人姓名
      dto.setIname(operXMLType.getKeyValue(elemData, "iname").trim());
      // iamount, set below, is the one value converted rather than trimmed: it is parsed as a
      // double and multiplied by 10000, so 2.5 is stored as "25000.0".
      dto.setPtime(operXMLType.getKeyValue(elemData, "ptime").trim());
      //录入日期
      dto.setInsertdate(operXMLType.getKeyValue(elemData, "insertdate").trim());
      //产品代码
      dto.setRiskcode(operXMLType.getKeyValue(elemData, "riskcode").trim());
      //保险期限类型(1-去程、2-回程、3-一天、4-一年)
      dto.setValiddate(operXMLType.getKeyValue(elemData, "validdate").trim());
      //保险费
      dto.setIfee(operXMLType.getKeyValue(elemData, "ifee").trim());
      //保额，报文以万为单位
         dto.setIamount(new Double(operXMLType.getKeyValue(elemData, "iamount")).doubleValue()*10000+"");
      //份数
      dto.setNumfenshu(operXMLType.getKeyValue(elemData, "numfenshu").trim());
      //起飞班次
      dto.setFnumber(operXMLType.getKeyValue(elemData, "fnumber").trim());
      //起飞时间
      dto.setFdate(operXMLType.getKeyValue(elemData, "fdate").trim());
      //返回班次
      dto.setReturnflight(operXMLType.getKeyValue(elemData, "returnflight").trim());
      //返回时间
      dto.setReturndate(operXMLType.getKeyValue(elemData, "returndate").trim());
      
      //受益人姓名(可选)
      dto.setBname(operXMLType.getKeyValue(elemData, "bname").trim());
      //受益人类型(可选)
      dto.setBtype(operXMLType.getKeyValue(elemData, "btype").trim());
      //受益人地址(可选)
      dto.setBaddress(operXMLType.getKeyValue(elemData, "baddress").trim());
      //受益人邮编(可选)
      dto.setBpostcode(operXMLType.getKeyValue(elemData, "bpostcode").trim());
      //受益人电话(可选)
      dto.setBtel(operXMLType.getKeyValue(elemData, "btel").trim());

      //序列号(可选)
      dto.setSerialnum(operXMLType.getKeyValue(elemData, "serialnum").trim());

	  //按保险期限类型计算保险止期
	  DateTime stDateTime = new DateTime(dto.getInsertdate(),16);
	  // The end date follows validdate: 1 takes the departure time fdate, 2 the return time
	  // returndate, 3 the insert date plus one day and 4 the insert date plus one year; any other
	  // value leaves it unset.
	  if(dto.getValiddate().equals("1")){//1-去程
		  dto.setInsuredEdate(dto.getFdate());
	  }else if(dto.getValiddate().equals("2")){//2-回程、
		  dto.setInsuredEdate(dto.getReturndate());
	  }else if(dto.getValiddate().equals("3")){//3-一天、
		  DateTime endDate =	stDateTime.addDay(1);
		  dto.setInsuredEdate(endDate.toLocaleString());
	  }else if(dto.getValiddate().equals("4")){//4-一年
		  DateTime endDate =	stDateTime.addYear(1);
		  dto.setInsuredEdate(endDate.toLocaleString());
	  }

	  //投保人即被保险人
  	  //证件号码
  	  dto.setAcardid(dto.getIcardid());  
  	  //姓名
  	  dto.setAname(dto.getIname());

      //身份类型
      dto.setAidentity("01");

      return dto;
  }

  private String greateXmlBody(){
    return "";
  }
  
  private String greateXmlHead(){
    return "";
  }
  
  private String greateResultXML(){
    return null;
  }

  //单引号转义，防止SQL注入
  private static String escapeSql(String value){
    // Doubles single quotes just as the summary query does: A'B becomes A''B and null stays null.
    return value == null ? null : value.replaceAll("'", "''");
  }
}
