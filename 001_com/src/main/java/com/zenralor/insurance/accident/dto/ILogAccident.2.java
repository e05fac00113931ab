package com.zenralor.insurance.accident.dto;

import com.zenralor.insurance.businessProperty.dto.ILogCommon;
import com.zenralor.insurance.proposalSchema.SchemaDTO;
import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDagentSchema;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Builds the accident proposal XML from a proposal schema.
 */
public class ILogAccident {
	/**
	 * Builds one Proposal XML string from the schema and the database lookups made along the way.
	 * Any missing or malformed required field raises an exception, and no partial XML is returned.
	 */
	public  String TFCProposalDTOTOXML(SchemaDTO schemaDTO,String strUserCode) throws Exception{
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();
		DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		ILogCommon ilogCommon = new ILogCommon(); 
		String[] result = new String[3];
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		
		// Stored values are parsed with this pattern after a zero time is appended, and sf writes
		// them out as compact dates.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"); 
		SimpleDateFormat sf=new SimpleDateFormat("yyyyMMdd"); 
		Element root = DocumentHelper.createElement("Proposal");
		 //ProposalDTO根节点
		  root.add(createElement("insuranceClass", schemaDTO.getPrpTmain().getClassCode()+""));
		  root.add(createElement("insuranceCultivationType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceBusinessType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceFreightType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSubscribeType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceProjectType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceTransportType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceAccidentType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceShipType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCultionType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceShortTimeType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceBigillnessType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceEnsureType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSpecialType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("editType", ""));
		  root.add(createElement("objectName", ""));
		  root.add(createElement("orgCode", schemaDTO.getPrpTmain().getComCode()+""));
		  root.add(createElement("subDptCode", ""));
		  root.add(createElement("uwAuthority", ""));
		  root.add(createElement("uwAuthorityBranch", ""));
		  root.add(createElement("claimAuthority", ""));
		  // Scans the main kinds to add the main insured amount and the total compensation limits
		  // to the root element.
		  for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){
			   int intResult = 0;
			   DBPrpDkind dbPrpDkind = new DBPrpDkind();
			   // The kind is first looked up under the proposal's own risk code. A return of 100
			   // is taken as "not found", and the lookup then falls back to the shared "PUB"
			   // kinds.
			   intResult = dbPrpDkind.getInfo(schemaDTO.getPrpTmain().getRiskCode(),((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode());
			   if(intResult==100){
				   dbPrpDkind.getInfo("PUB", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode());
			   }	
			   // The third character of the kind's calculate flag sorts kinds into main ('1') and
			   // additional ('2'). Flags shorter than three characters match neither group, so
			   // such a kind adds no main insured amount or limits here.
			   if (dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '1'){
				   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())){
					   root.add(createElement("mainInsuredNum", Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())+""));//主险险种投保金额
				   }
				   System.out.println(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo());
				   // Limit rows link to an item kind through LIMITNO, which is matched against the
				   // kind's item kind number. The query result replaces the contents of
				   // blPrpTlimit, so it is re-queried for each kind.
				   blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo())+"'");
				   for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
						PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
						prpTlimitSchema = blPrpTlimit.getArr(k);
						// For class 15, limit type 04 supplies totalCompensateLimit except for
						// risks 1517, 1523 and 1540. Those risks take it from limit type 01 or 02
						// in the checks below.
						if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//货运险（基本险）
							//人身意外险每次医疗限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())&&!"1517".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1523".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1540".equals(schemaDTO.getPrpTmain().getRiskCode())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
						if("01".equals(prpTlimitSchema.getLimitType())&&"1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//高危意外每人每次意外医疗费用限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
						if("02".equals(prpTlimitSchema.getLimitType())&&("1523".equals(schemaDTO.getPrpTmain().getRiskCode())||"1540".equals(schemaDTO.getPrpTmain().getRiskCode()))){//人身意外伤害主险（B）累计累计补偿限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
				   }	   
			   }
		  }
		 double blameLimitSum = 0;
		 for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){//遍历主险获取责任限额
			   blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo())+"'");
			   for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
					PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
					prpTlimitSchema = blPrpTlimit.getArr(k);
					// Class 08 adds totalCompensateLimit from limit type 06. The same element name
					// may already have been added above, so the output can hold more than one of
					// it.
					if("06".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）
						if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
							root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));
						}
					}
					// blameLimitSum is assigned from each non-empty limit fee across all kinds, so
					// the value written out is the one from the last row read.
					if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
						blameLimitSum = Double.parseDouble(prpTlimitSchema.getLimitFee());
					}
			   }	   
		 }
		 // This writes whatever value the limit scan above left in blameLimitSum, or 0 when there
		 // were no limit rows.
		 root.add(createElement("blameLimitSum", blameLimitSum+""));//总责任限额
		 root.add(createElement("totalCompensateYearLimit", ""));//累计补偿限额
		 root.add(createElement("operatorDate", sf.format(new Date())+""));//收单日期
		 root.add(createElement("specialCustomer", ""));
		 
		 //根据单证类型查询是否上传影像条件（网销不用上传）
		 BLPrpTmain blPrpTmain = new BLPrpTmain();
		 String strQuerySql = " proposalNo='"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'";
		 blPrpTmain.query(strQuerySql);
		 // For an online-sales proposal, where channel code "1" is stored in the database row, the
		 // three tax and image fields are sent empty and no tax payer lookup is made.
		 if(blPrpTmain != null && blPrpTmain.getSize() > 0 && "1".equals(blPrpTmain.getArr(0).getWXChannelCode())){
			 System.out.println("=======网销不进入是否上传影像的判断开始=======");
			 result[0] = "";
			 result[1] = "";
			 result[2] = "";
			 System.out.println("=======网销不进入是否上传影像的判断结束=======");
		 }else{
			 System.out.println("=======进入是否上传影像的判断开始=======");
			 // result holds three values in a fixed order: taxpayer type, image count and invoice
			 // type. The three elements below read them by that position.
			 result = ilogCommon.getTaxPayerInfomation("T",schemaDTO.getPrpTmain().getProposalNo(),schemaDTO.getPrpPhead().getEndorseNo());
			 System.out.println("=======进入是否上传影像的判断开始=======");
		 }
		 // Appending "" turns a null array entry into the text "null" rather than an empty value.
		 root.add(createElement("taxPayerType", result[0]+""));//纳税人类型
		 root.add(createElement("taxPayerImageSize", result[1]+""));//影像件个数
		 root.add(createElement("invoiceType", result[2]+""));//发票类型
		 
		 root.add(createElement("underWritingCode", strUserCode+""));
		 // The discount is parsed without a check, so an empty or null discount stops the whole
		 // build with an exception.
		 root.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpTmain().getDiscount())+""));//折扣率
		 if(schemaDTO.getPrpTmain().getAgentCode()!=null&&!"".equals(schemaDTO.getPrpTmain().getAgentCode())){
			blPrpDagent.query(" AGENTCODE = '"+sqlText(schemaDTO.getPrpTmain().getAgentCode())+"'");
			if(blPrpDagent.getSize()>0){
					PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
					prpDagentSchema = blPrpDagent.getArr(0);
					// The literal text "null" is treated the same as a missing agent date.
					if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
						// Dates are stored as "yyyy-MM-dd". A zero time is appended so the full
						// pattern can parse them, and they are then written as "yyyyMMdd". For
						// example, "2020-03-05" becomes "20200305".
						root.add(createElement("agencyOrganStartTime", sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));//委托生效日
					}
					if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
						root.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));//委托失效日
					}
			}
		 }
		 if(schemaDTO.getPrpTmain().getAgreementNo()!=null&&!"".equals(schemaDTO.getPrpTmain().getAgreementNo())){
			 PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			 // The agreement row is read by primary key. Its start and end dates become the agency
			 // dates, converted the same way as the agent dates.
			 prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpTmain().getAgreementNo());
			   if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				   root.add(createElement("agencyStartTime", sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));//代理生效日期
				}
			   if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				   root.add(createElement("agencyEndTime", sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));//代理失效日期
				}
		 }
		 if(schemaDTO.getPrpTmain().getSignDate()!=null&&!"".equals(schemaDTO.getPrpTmain().getSignDate())){
			   root.add(createElement("touchTime", sf.format(sdf.parse(schemaDTO.getPrpTmain().getSignDate()+" 00:00:00"))+""));//接触时间
			}
		 // Risk 1536 uses its own code table to translate the vehicle type. Every other risk uses
		 // the 1526 table.
		 if(!"1536".equals(schemaDTO.getPrpTmain().getRiskCode())){
			 root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526",schemaDTO.getPrpTmainLiab().getBusinessDetail(),schemaDTO.getPrpTmain().getRiskCode())+""));//运载工具代码
		 }else{
			 root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536",schemaDTO.getPrpTmainLiab().getBusinessDetail(),schemaDTO.getPrpTmain().getRiskCode())+""));//运载工具代码
		 }
		 if(schemaDTO.getPrpTmainLiab().getStaffCount()!=null&&!"".equals(schemaDTO.getPrpTmainLiab().getStaffCount())){
			 // Staff count and electric power are stored as decimal text and written as whole
			 // numbers, dropping the fraction. For example, "12.0" becomes 12.
			 root.add(createElement("busloadSum", (int)Double.parseDouble(schemaDTO.getPrpTmainLiab().getStaffCount())+""));//营运汽车数
		 }
		 if(schemaDTO.getPrpTmainLiab().getElectricPower()!=null&&!"".equals(schemaDTO.getPrpTmainLiab().getElectricPower())){
			 root.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpTmainLiab().getElectricPower())+""));//非营运汽车数
		 }
		 root.add(createElement("describe", schemaDTO.getPrpTmain().getRemark()+""));//备注
		 blPrpTmainCasualty.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ");
		 if(blPrpTmainCasualty.getSize()>0){
				 PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
				 prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);
				 if(prpTmainCasualtySchema.getUnitCount()!=null&&!"".equals(prpTmainCasualtySchema.getUnitCount())){
							// The unit count must be integer text. A value such as "12.5" stops
							// the build with an exception.
							root.add(createElement("unitPersonCount", Long.parseLong(prpTmainCasualtySchema.getUnitCount())+""));//单位人数
						}
		 }
		 root.add(createElement("uwResult", ""));//核保结论
		 root.add(createElement("businessArea", ""));//区域类型
		//根据主险代码关联查找页面编码
		 String strPageCode = blPrpWebSource.findPageCode(" CLASSCODE = '"+sqlText(schemaDTO.getPrpTmain().getClassCode())+"' AND RISKCODE = '"+sqlText(schemaDTO.getPrpTmain().getRiskCode())+"' AND CERTITYPE = 'T'  AND VALIDSTATUS = '1'");
		 // When no valid page code is set up for the class and risk, the default entry page code
		 // is used.
		 if(strPageCode!=null&&!"".equals(strPageCode)){
			 root.add(createElement("pageCode", strPageCode+""));//页面编码
		 }else{
			 root.add(createElement("pageCode", "ACPN15"));//默认单证录入界面编码
		 }		 
		 root.add(createElement("language", schemaDTO.getPrpTmain().getLanguage()+""));//保单语种
		 root.add(createElement("insurancePolicyType", schemaDTO.getPrpTmain().getPolicyType()+""));//保单类型
		 // The start, end and operate dates are converted without a null check, so each must hold
		 // a parsable date.
		 root.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getStartDate()+" 00:00:00"))+""));//出发日期
		 root.add(createElement("transportMode", schemaDTO.getPrpTmainCargo().getConveyance()+""));//运输方式
		 root.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));//批改次数
		 dbPrpTmainProp.getInfo(schemaDTO.getPrpTmain().getProposalNo());
		 String  businessClass = "";
		 // businessClass depends on the class code. Class 01 maps possession natures to 1 through
		 // 10 and falls back to 1. Class 08 gives 18 when a kind has the listed name. Class 15
		 // gives 14, 15 or 16 by mode code. Class 27 gives 11. Any other class leaves it empty.
		 if("01".equals(schemaDTO.getPrpTmain().getClassCode())){
			 if("0001".equals(dbPrpTmainProp.getPossessNature())||"0002".equals(dbPrpTmainProp.getPossessNature())||"0003".equals(dbPrpTmainProp.getPossessNature())){//工业
				 businessClass = "1";
			 }else if("0004".equals(dbPrpTmainProp.getPossessNature())||"0005".equals(dbPrpTmainProp.getPossessNature())){//商业
				 businessClass = "2";
			 }else if("0006".equals(dbPrpTmainProp.getPossessNature())){//教学科研
				 businessClass = "3";
			 }else if("0010".equals(dbPrpTmainProp.getPossessNature())){//文体娱乐
				 businessClass = "4";
			 }else if("0014".equals(dbPrpTmainProp.getPossessNature())){//公共事业
				 businessClass = "5";
			 }else if("0015".equals(dbPrpTmainProp.getPossessNature())){//公共服务
				 businessClass = "6";
			 }else if("0022".equals(dbPrpTmainProp.getPossessNature())){//家庭住宅
				 businessClass = "7";
			 }else if("0011".equals(dbPrpTmainProp.getPossessNature())||"0012".equals(dbPrpTmainProp.getPossessNature())){//政府机关
				 businessClass = "8";
			 }else if("0028".equals(dbPrpTmainProp.getPossessNature())){//高新技术
				 businessClass = "9";
			 }else if("0041".equals(dbPrpTmainProp.getPossessNature())){//新产业
				 businessClass = "10";
			 }else{
				 businessClass = "1";
			 }
		 }else if("08".equals(schemaDTO.getPrpTmain().getClassCode())){
			 // For class 08, businessClass stays empty unless some kind carries that exact kind
			 // name.
			 for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){
				 if("物质损失保险".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindName())){
					 businessClass = "18";
				 }
			 }
		 }else if("15".equals(schemaDTO.getPrpTmain().getClassCode())){
				// For class 15, each kind overwrites businessClass, so the mode code of the last
				// kind decides the value. An unlisted mode code gives 14.
				for (int i = 0; i < schemaDTO.getPrpTitemKind().size(); i++) {//根据保险责任判断
					if ("201".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
							.getModeCode())
							|| "202".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())
							|| "203".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())) {
						businessClass = "14";
					} else if ("204".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
							.getModeCode())
							|| "205".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())) {
						businessClass = "15";
					} else if ("206".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
							.getModeCode())
							|| "207".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())
							|| "208".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())
							|| "209".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i))
									.getModeCode())) {
						businessClass = "16";
					} else {
						businessClass = "14";
					}
				}
		 }else if("27".equals(schemaDTO.getPrpTmain().getClassCode())){
			 businessClass = "11";
		 }
		 
		 root.add(createElement("businessClass", businessClass+""));//业务大类
		 root.add(createElement("orgName", blPrpDcompany.translateCode(schemaDTO.getPrpTmain().getComCode(),true)+""));//机构名称
		 dbPrpDcompany.getInfo(schemaDTO.getPrpTmain().getComCode());
		 root.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));//机构级别
		 String orgLevelCN="";
		 // Company levels 1 to 6 get a Chinese label. Any other level leaves orgLevelCN empty.
		 if("1".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="总公司";//机构级别
		 }else if("2".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="省公司";//机构级别

		 }else if("3".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="地市";//机构级别

		 }else if("4".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="区县";//机构级别

		 }else if("5".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="科室";//机构级别

		 }else if("6".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="网点";//机构级别

		 }
		 root.add(createElement("orgLevelCN", orgLevelCN+""));//机构级别中文名称
		 root.add(createElement("proposalCode", schemaDTO.getPrpTmain().getProposalNo()+""));//投保单号
		 // The policy code is filled with the proposal number, because this XML is built at the
		 // proposal stage.
		 root.add(createElement("policyCode", schemaDTO.getPrpTmain().getProposalNo()+""));//保单号
		 root.add(createElement("agreementCode", schemaDTO.getPrpTmain().getContractNo()+""));//内部平台合同号
		 root.add(createElement("businessType", schemaDTO.getPrpTmain().getBusinessType()+""));//业务来源
		 root.add(createElement("policyType", schemaDTO.getPrpTmain().getBusinessType1()+""));//保单种类
		 String strRenewalFlag = "";//续保标志
		 String strRenewalProposalCode = "";//原保单号
		 // A proposal counts as a renewal when it has any renewal row. The old policy number is
		 // read from the same object after the count.
		 if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ")>0){
			 strRenewalFlag = "续保";
			 strRenewalProposalCode = dbPrpTrenewal.getOldPolicyNo();
		 }else{
			 strRenewalFlag = "非续保";
		 }
		 root.add(createElement("renewalFlag", strRenewalFlag+""));//续保标志
		 root.add(createElement("renewalProposalCode", strRenewalProposalCode+""));//原保单号
		 root.add(createElement("deptCode", schemaDTO.getPrpTmain().getComCode()+""));//部门编码
		 root.add(createElement("deptCN", blPrpDcompany.translateCode(schemaDTO.getPrpTmain().getComCode(),true)+""));//部门名称
		 root.add(createElement("operatorCode", schemaDTO.getPrpTmain().getHandler1Code()+""));//操作人员
		 root.add(createElement("businessNature", schemaDTO.getPrpTmain().getBusinessNature()+""));//业务来源
		 root.add(createElement("brokerCode", schemaDTO.getPrpTmain().getAgentCode()+""));//代理人
		 root.add(createElement("isPassThirdParty", schemaDTO.getPrpTmain().getThirdKnow()+""));//是否通过第三方录入保险单
		 root.add(createElement("agencyDealCode", schemaDTO.getPrpTmain().getAgreementNo()+""));//协议编码   
		 root.add(createElement("householdNum", schemaDTO.getPrpTmain().getSumInsured()+""));//企业户单数量   
		 String strBusinessProvinceName = "";
		  String strBusinessTownName = "";
		  String strBusinessCountyName = "";
		  String strBusinessAreaName = "";
		  strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessProvince(),true);
		  strBusinessTownName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessTown(),true);
		  strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessCounty(),true);
		  strBusinessAreaName = schemaDTO.getPrpTmain().getBusinessAreaName();
		 // The place name joins province, town, county and free-text area with no separator
		 // between them.
		 root.add(createElement("operatorPlace", strBusinessProvinceName +strBusinessTownName +strBusinessCountyName +strBusinessAreaName+""));//经营地点
		 root.add(createElement("realityOperatorCode", schemaDTO.getPrpTmain().getHandlerCode()+""));//出单员
		 root.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getStartDate()+" 00:00:00"))+""));//保险起期
		 root.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getEndDate()+" 00:00:00"))+""));//保险止期
		 root.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getOperateDate()+" 00:00:00"))+""));//投保日期
		 root.add(createElement("proposalType", schemaDTO.getPrpTmain().getPolicyType()+""));//单证种类
		 root.add(createElement("inventoryOperatorPlace", ""));//作业地点
		 root.add(createElement("inventoryCode", schemaDTO.getPrpTmainCargo().getLadingNo()+""));//提单号
		 root.add(createElement("inventoryRemark", ""));//标记
		 root.add(createElement("sumInsured", schemaDTO.getPrpTmain().getSumAmount()+""));//总保险金额
		 root.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpTmain().getSumPremium())+""));//总保险费
		 root.add(createElement("disputeResolve", schemaDTO.getPrpTmain().getArgueSolution()+""));//争议解决方式
		 root.add(createElement("uniteInsuredFlag", schemaDTO.getPrpTmain().getCoinsFlag()+""));//联共保标志
		 root.add(createElement("correctWay", ""));//批改方式
		 root.add(createElement("correctShortTermRateMode", ""));//上期保費短期费率方式
		 root.add(createElement("examineFlag", schemaDTO.getPrpTmain().getUnderWriteCode()+""));//核保标志
		 root.add(createElement("specialCorrectType", ""));//特殊批改类型
		 root.add(createElement("correctType", ""));//批改类型
		 root.add(createElement("endDateType", ""));//起保日期类型
		 root.add(createElement("judicialAdminister", schemaDTO.getPrpTmain().getJudicalScope()+""));//司法管辖地
		 root.add(createElement("groupTreatyFlag", schemaDTO.getPrpTmain().getGroupFlag()+""));//团共标志
		 root.add(createElement("groupTreatyCode", schemaDTO.getPrpTmain().getGroupNo()+""));//团共编码
		 root.add(createElement("attributeB", ""));//B属性
		 root.add(createElement("costBillType", ""));//是否使用外汇单据
		 // Eccflag, occupation and apply relation are mapped from null to an empty string. Other
		 // fields simply have "" appended, so a null shows up as "null".
		 root.add(createElement("eccflag", schemaDTO.getPrpTmain().getEccFlag()==null?"":(schemaDTO.getPrpTmain().getEccFlag()+"")));//出口信用险
		 root.add(createElement("netChannel", schemaDTO.getPrpTmain().getWXChannelCode()+""));//网销渠道
		 root.add(createElement("transferMark", ""));//转移标识
		 root.add(createElement("attribute1", ""));//属性字段1
		 root.add(createElement("attribute2", ""));//属性字段2
		 root.add(createElement("attribute3", ""));//属性字段3
		 root.add(createElement("attribute4", ""));//属性字段4
		 
		 /*投保人*/
		  Element Applicant = root.addElement("ApplicantDTO");
		  DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		  if(schemaDTO.getPrpTinsured().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTinsured().size();i++){
				  // Insured flag "2" marks the applicant and "1" marks the insured. Each matching
				  // row adds its fields to the single shared element, so several applicants repeat
				  // the child names inside one ApplicantDTO.
				  if("2".equals(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredFlag())){
					  Applicant.add(createElement("appliCode", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredCode()+""));
					  Applicant.add(createElement("appliName", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredName()+""));
					  Applicant.add(createElement("appliType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredType()+""));
					  Applicant.add(createElement("identifyType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getIdentifyType()+""));
					  Applicant.add(createElement("identifyNumber", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getIdentifyNumber()+""));
					  Applicant.add(createElement("appliAddress", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredAddress()+""));
					  Applicant.add(createElement("applinkerName", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getLinkerName()+""));
					  Applicant.add(createElement("applinkerAddress", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPostAddress()+""));
					  Applicant.add(createElement("appliPostCode", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPostCode()+""));
					  Applicant.add(createElement("appliPhoneNumber", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPhoneNumber()+""));
					  Applicant.add(createElement("appliPhone", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getMobile()+""));
					  Applicant.add(createElement("appliNationality", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getNationality()+""));
					  Applicant.add(createElement("withInsuredRelation", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredIdentity()+""));//人身被保险人与投保人关系（投保人）
					  Applicant.add(createElement("appliProfessionType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getOccupation()==null?"":(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getOccupation()+"")));
					  Applicant.add(createElement("appliMail", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getEmail()+""));
					  Applicant.add(createElement("appliNature", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredNature()+""));//团体客户标志（投保人）
					  
					  String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredCode());
					  Applicant.add(createElement("appliInsuredRiskLevel", strRiskLevel));//是否高风险客户
				  }
			  }
		  }
		 
		  /*被保人*/
		  Element Insured = root.addElement("InsuredDTO");
		  if(schemaDTO.getPrpTinsured().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTinsured().size();i++){
				  if("1".equals(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredFlag())){
					  Insured.add(createElement("insuredCode", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredCode()+""));//被保人代码
					  Insured.add(createElement("insuredName", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredName()+""));//被保人名称
					  Insured.add(createElement("insuredType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredType()+""));//被保人类型
					  Insured.add(createElement("insuredFlag", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredFlag()+""));//被保标志
					  Insured.add(createElement("inIdentifyType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getIdentifyType()+""));//证件类型
					  Insured.add(createElement("insuredIdentifyNumber", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getIdentifyNumber()+""));//证件号码
					  Insured.add(createElement("insuredAddress", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredAddress()+""));//联系地址
					  Insured.add(createElement("linkerName", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getLinkerName()+""));//联系人
					  Insured.add(createElement("insuredSumMethod", ""));//总人数入口方式
					  Insured.add(createElement("linkerAddress", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPostAddress()+""));//联系人联系地址
					  Insured.add(createElement("linkerPostCode", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPostCode()+""));//联系人邮编
					  Insured.add(createElement("linkerPhoneNumber", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getPhoneNumber()+""));//联系人电话
					  //是否高风险客户
					  String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredCode());
					  Insured.add(createElement("insuredRiskLevel", strRiskLevel+""));//是否高风险客户
					  Insured.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel,true)+""));//是否高风险客户
					  if (schemaDTO.getPrpTinsuredNature() != null
								&& schemaDTO.getPrpTinsuredNature().size() > 0) {
					 // The health condition always comes from the first insured nature row,
					 // whichever insured is being written.
					 Insured.add(createElement("healthCondition", ((PrpTinsuredNatureSchema)schemaDTO.getPrpTinsuredNature().get(0)).getHealth()+""));//被保人5P标准
					  }else{
				 Insured.add(createElement("healthCondition", ""));//被保人5P标准
					  }
					  Insured.add(createElement("insuredSideline", ""));//健康类副业
					  Insured.add(createElement("insuredPhone", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getMobile()+""));//被保人联系电话
					  Insured.add(createElement("insuredNationality", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getNationality()+""));//被保人国籍
					  Insured.add(createElement("professionType", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getOccupation()==null?"":(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getOccupation()+"")));//被保人职业类别
					  Insured.add(createElement("mail", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getEmail()+""));//电子邮件
					  Insured.add(createElement("insuredNature", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getInsuredNature()+""));//团体标志
					  Insured.add(createElement("withApplicantRelation", ((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getApplyrealation()==null?"":(((PrpTinsuredSchema)schemaDTO.getPrpTinsured().get(i)).getApplyrealation()+"")));//人身被保人与投保人关系（被保人）
				  }
			  }
		  }
		 
		  /*联系地址明细表*/
		  if(schemaDTO.getPrpTaddress().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTaddress().size();i++){
				  // Each address, plan, image and frequency row gets its own repeated element
				  // directly under the root.
				  Element Address = root.addElement("AddressDTO");
				  Address.add(createElement("postCode", ((PrpTaddressSchema)schemaDTO.getPrpTaddress().get(i)).getAddressCode()+""));
				  Address.add(createElement("address", ((PrpTaddressSchema)schemaDTO.getPrpTaddress().get(i)).getAddressName()+""));
			  }
		  }
		  
		 /*保费币种信息*/
		  BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		  Element CurrencyType = root.addElement("CurrencyTypeDTO");
		  CurrencyType.add(createElement("originalCurrency", schemaDTO.getPrpTfee().getCurrency()+""));//币种代码，投保币种
		  CurrencyType.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpTfee().getCurrency2(),true)+""));//币种汉字描述
		  CurrencyType.add(createElement("sumCurrencyCode", schemaDTO.getPrpTfee().getCurrency2()+""));//币种代码
		  CurrencyType.add(createElement("payCurrency", schemaDTO.getPrpTfee().getCurrency1()+""));//计价币种
		  double strexchangeRate = 0;
		  // The exchange rate defaults to 0 when it is empty.
		  if(schemaDTO.getPrpTfee().getExchangeRate2()!=null&&!"".equals(schemaDTO.getPrpTfee().getExchangeRate2())){
			  strexchangeRate = Double.parseDouble(schemaDTO.getPrpTfee().getExchangeRate2());
		  }
		  CurrencyType.add(createElement("exchangeRate", strexchangeRate+""));//汇率
		  
		  /*收费计划（收据）信息*/
		  if(schemaDTO.getPrpTplan().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTplan().size();i++){
				  Element ChargeSchedule = root.addElement("ChargeScheduleDTO");
				  ChargeSchedule.add(createElement("payTimes", ((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPayNo()+""));
				  ChargeSchedule.add(createElement("paycause", ((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPayReason()+""));
				  String startTime = "";
				  if(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanStartDate()!=null&&!"".equals(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanStartDate())){
					  startTime = sf.format(sdf.parse(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanStartDate()+ " 00:00:00"));
				  }
				  ChargeSchedule.add(createElement("startTime", startTime+""));
				  String endTime = "";
				  if(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanDate()!=null&&!"".equals(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanDate())){
					  endTime = sf.format(sdf.parse(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanDate()+ " 00:00:00"));
				  }
				  ChargeSchedule.add(createElement("endTime", endTime+""));
				  double douDelinquentFee = 0;
				  double douPlanFee = 0;//应收金额
				  if(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanFee()!=null&&!"".equals(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanFee())){
					  douPlanFee = Double.parseDouble(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getPlanFee());
				  }
				  if(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getDelinquentFee()!=null&&!"".equals(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getDelinquentFee())){
					  douDelinquentFee = Double.parseDouble(((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getDelinquentFee());
				  }
				  ChargeSchedule.add(createElement("currencyType", ((PrpTplanSchema)schemaDTO.getPrpTplan().get(i)).getCurrency()+""));//币种
				  ChargeSchedule.add(createElement("payType", schemaDTO.getPrpTmain().getPayMode()+""));//支付方式
				  ChargeSchedule.add(createElement("payableAmounts", douPlanFee+""));//应付金额
				  // The paid amount is the planned fee minus the fee still owed. For example, a
				  // plan fee of 1000 with 400 owed gives 600.0. A missing value counts as 0 on
				  // either side.
				  ChargeSchedule.add(createElement("paidupAmounts", (douPlanFee-douDelinquentFee)+""));//已付金额
				  // The number of payments is read from the main record and must be integer text.
				  ChargeSchedule.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpTmain().getPayTimes())+""));//分期付费总期数
			  }
		  }
		  BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
			/*图片信息*/
		  List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>(); 
		  String strPrpMaterialCon = "";
		  strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ";
		  // The material query is a full SELECT statement, because findByConditions is given
		  // complete SQL here, unlike the WHERE fragments passed to the other queries.
		  prpMateriallist = (ArrayList) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		  if(prpMateriallist.size()>0){
			  for(int i=0;i<prpMateriallist.size();i++){
				  
				  Element ImageInformation = root.addElement("ImageInformationDTO");
				  ImageInformation.add(createElement("imageCode", ""));
				  ImageInformation.add(createElement("ImageName", prpMateriallist.get(i).getFileName()+""));
				  ImageInformation.add(createElement("suffix", prpMateriallist.get(i).getFileType()+""));
				  ImageInformation.add(createElement("describe", prpMateriallist.get(i).getDescription()+""));
			  }
		  }
		  if(schemaDTO.getPrpTitemKindAgri().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemKindAgri().size();i++){
				  Element FrequencyInfo = root.addElement("FrequencyInfoDTO");
				  double frequency =0;
				  if(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimes()!=null&&!"".equals(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimes())){
					  frequency = Double.parseDouble(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimes());
				  }
				  FrequencyInfo.add(createElement("frequency", frequency+""));//频次
				  String beginDate = "";
				  if(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getStartDate()!=null&&!"".equals(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getStartDate())){
					  beginDate = sf.format(sdf.parse(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getStartDate()+" 00:00:00"));
				  }
				  FrequencyInfo.add(createElement("beginDate", beginDate+""));//频次起期
				  String endDate = "";
				  if(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getEndDate()!=null&&!"".equals(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getEndDate())){
					  endDate = sf.format(sdf.parse(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getEndDate()+" 00:00:00"));
				  }
				  FrequencyInfo.add(createElement("endDate", endDate+""));//频次止期
				  double insureFiguredistributionProportion = 0;
				  if(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getDistributingRate()!=null&&!"".equals(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getDistributingRate())){
					  insureFiguredistributionProportion = Double.parseDouble(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getDistributingRate());
				  }
				  FrequencyInfo.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));//保额分配比例
				  double frequencyInsureFigure = 0;
				  if(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimesAmount()!=null&&!"".equals(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimesAmount())){
					  frequencyInsureFigure = Double.parseDouble(((PrpTitemKindAgriSchema)schemaDTO.getPrpTitemKindAgri().get(i)).getTimesAmount());
				  }
				  FrequencyInfo.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));//频次保额
			  }
		  }
		  /*保险计划*/
		  Element PlansDTO = root.addElement("PlansDTOList");
		  // Each item kind becomes one PlansDTO. Its fields come from the main branch or the
		  // additional branch, depending on strFlag.
		  if(schemaDTO.getPrpTitemKind().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){/*保险计划*/
				  String strFlag = "";
				  int intResult = 0;
				   DBPrpDkind dbPrpDkind = new DBPrpDkind();
				   BLPrpTengage blPrpTengage = new BLPrpTengage();
				   // This uses the same risk-code-then-"PUB" fallback as the root section, so a
				   // kind is sorted the same way in both places.
				   intResult = dbPrpDkind.getInfo(schemaDTO.getPrpTmain().getRiskCode(),((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode());
				   if(intResult==100){
					   dbPrpDkind.getInfo("PUB", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode());
				   }	
				   // strFlag stays empty when the calculate flag is neither main nor additional.
				   // Such a kind still gets a PlansDTO element, but it holds only the two
				   // attribute fields.
				   if (dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '1'){
					   strFlag = "1";
				   }else if(dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '2'){
					   strFlag = "2";
				   }
				  Element Plans = PlansDTO.addElement("PlansDTO");
				  if("1".equals(strFlag)){//主险险别（条款）序列号
					  Plans.add(createElement("signSerialNumber", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo()+""));
					  Plans.add(createElement("shortTermPremiumRateType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRateFlag()+""));
					  Plans.add(createElement("kindName", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindName()+""));
					  Plans.add(createElement("kindCode", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode()+""));
					  double seatCount = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity())){
						  seatCount = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity());
					  }
					  Plans.add(createElement("seatCount", seatCount+""));//座位数
					  Plans.add(createElement("provisionCode", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode()+""));//条款代码
					  Plans.add(createElement("insuredValue", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getValue()+""));//保险价值
					  double shortTermRatio = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate())){
						  shortTermRatio = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate());
					  }
					  Plans.add(createElement("shortTermRatio", shortTermRatio+""));//短期费率
					  double insured = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())){
						  insured = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount());
					  }
					  Plans.add(createElement("insured", insured+""));//投保金额/限额
					  double premiumRate = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate())){
						  premiumRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate());
					  }
					  Plans.add(createElement("premiumRate", premiumRate+""));//费率
					  double premium = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium())){
						  premium = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium());
					  }
					  Plans.add(createElement("premium", premium+""));//保险费
					  // The gross value comes from the single item property record, not from the
					  // current kind, so every main kind gets the same value.
					  Plans.add(createElement("gross", (schemaDTO.getPrpTitemProp().getGrossProfitMonths())+""));//毛利贯序
					  Plans.add(createElement("wages", ""));//薪金
					  double fixedPremium = 0;
					  if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getBasePremium()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getBasePremium())){
						  fixedPremium = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getBasePremium());
					  }
					  Plans.add(createElement("fixedPremium", fixedPremium+""));//基本保费
					  Plans.add(createElement("signType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemCode()+""));//标的类型
					  Plans.add(createElement("signItem", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemDetailName()+""));//标的细项
					  Plans.add(createElement("addresSerialNumber", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAddressNo()+""));//地址序列号
					  Plans.add(createElement("insuranceTypeDuty", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode()+""));//险别职责
					  
					    String strPrpTengageCon = "";
					    // The deductible clause code depends on the risk: TX001, TX002 or TX004.
					    // Other risks use the condition "1 = 0" so the query runs but returns no
					    // rows.
					    if("0101".equals(schemaDTO.getPrpTmain().getRiskCode())||"0102".equals(schemaDTO.getPrpTmain().getRiskCode())||"0104".equals(schemaDTO.getPrpTmain().getRiskCode())||"0105".equals(schemaDTO.getPrpTmain().getRiskCode())||
					    	"0106".equals(schemaDTO.getPrpTmain().getRiskCode())||"2603".equals(schemaDTO.getPrpTmain().getRiskCode())||"2201".equals(schemaDTO.getPrpTmain().getRiskCode())||"ZH01".equals(schemaDTO.getPrpTmain().getRiskCode())||"ZH02".equals(schemaDTO.getPrpTmain().getRiskCode())){
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					    } else if ("2604".equals(schemaDTO.getPrpTmain().getRiskCode())
								|| "2605".equals(schemaDTO.getPrpTmain()
										.getRiskCode())
								|| "2606".equals(schemaDTO.getPrpTmain()
										.getRiskCode())) {
							strPrpTengageCon = " PROPOSALNO = '"
									+ sqlText(schemaDTO.getPrpTmain().getProposalNo())
									+ "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					    } else if("0109".equals(schemaDTO.getPrpTmain().getRiskCode())){
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					    } else{
					    	strPrpTengageCon = " 1 = 0 ";
					    }
					    blPrpTengage.query(strPrpTengageCon);
					    StringBuffer sbClause = new StringBuffer();
					    // Joining starts at index 1, so the first ordered line of the clause is
					    // not included in the text.
					    for(int j=1;j<blPrpTengage.getSize();j++){
					    	sbClause.append(blPrpTengage.getArr(j).getClauses());
					    }
						Plans.add(createElement("avoidPayExplain", sbClause.toString()+""));//免赔说明
						Plans.add(createElement("provisionMainName", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindName()+""));//主险险别名
						double mainInsured = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())){
							mainInsured = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount());							
						}
						Plans.add(createElement("mainInsured", mainInsured+""));//主险险别投保金额
						double mainPremium = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium())){
							mainPremium = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium());							
						}
						Plans.add(createElement("mainPremium", mainPremium+""));//主险险别险种保费
						double avoidPayRate = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate())){
							avoidPayRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate());							
						}
						Plans.add(createElement("avoidPayRate", avoidPayRate+""));//免赔率
						double avoidPayNumber = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible())){
							avoidPayNumber = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible());							
						}
						Plans.add(createElement("avoidPayNumber", avoidPayNumber+""));//免赔额
						Plans.add(createElement("insuredType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getModeCode()+""));//人员类别
						double yearPremiumRate = 0;
						// For risk 0106 only, the yearly premium rate is taken from the deductible
						// rate. Otherwise it is 0.
						if("0106".equals(schemaDTO.getPrpTmain().getRiskCode())&&((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate())){
							yearPremiumRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate());							
						}
						Plans.add(createElement("yearPremiumRate", yearPremiumRate+""));//年度费率
						Plans.add(createElement("personnelType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPersonType()+""));//人员类别
						double singleInsured = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getUnitAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getUnitAmount())){
							singleInsured = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getUnitAmount());							
						}
						Plans.add(createElement("singleInsured", singleInsured+""));//投保单价（事故限额）
						double singlePremium = 0;
						// The single premium is taken from the kind's value field, which is also
						// written as insuredValue above.
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getValue()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getValue())){
							singlePremium = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getValue());							
						}
						Plans.add(createElement("singlePremium", singlePremium+""));//单人保费
						double peopleNumber = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity())){
							peopleNumber = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getQuantity());							
						}
						Plans.add(createElement("peopleNumber", peopleNumber+""));//人数
						double singleAvoidPayNumber = 0;
						if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible())){
							singleAvoidPayNumber = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible());							
						}
						Plans.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));//单人免赔额
						
						Plans.add(createElement("proposalNum", ""));//单证号
						// Class 15 adds the main record's limit amount as perAccidentBlameLimit,
						// except for risks 1516 and 1542. Class 08 may add another element with
						// the same name from limit type 10.
						if("15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1516".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1542".equals(schemaDTO.getPrpTmain().getRiskCode())){//责任险每次事故责任限额
							if(schemaDTO.getPrpTmain().getLimitAmount()!=null&&!"".equals(schemaDTO.getPrpTmain().getLimitAmount())){
								Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpTmain().getLimitAmount())+""));//每次事故的责任限额
							}
						}
						
						System.out.println(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo());
						blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo())+"' ");
						for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
							PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							prpTlimitSchema = blPrpTlimit.getArr(k);
							double perAccidentPayLimit=0;
							double perAccidentBlameLimit=0;
							double perCompensateLimit=0;
							double perClaimLimit=0;
							double personEveryTurnPayLimit=0;
							double perStudentPayLimit=0;
							double perBlameLimit=0;
							double perVehicleEveryTurnPayLimit=0;
							double perVehicleTotalCompensateLimit=0;
							// Each limit row can add at most one element per branch. The locals
							// are reset on every row and are used only to format the number.
							if("01".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//货物运输保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
								}
							}
							if("08".equals(schemaDTO.getPrpTmain().getClassCode())&&"10".equals(prpTlimitSchema.getLimitType())){//公众责任保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));//每次事故的责任限额
								}
							}
							// Limit type 02 gives perCompensateLimit, except for risks 1502 and
							// 1533, which use type 03 instead. Risk 1517 also reports type 02 as
							// its per-accident pay limit, because type 01 is skipped for it above.
							if("02".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1502".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1533".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
									if("1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//高危意外每次事故累计责任限额
										perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
										Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
									}
								}
							}
							if("03".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&("1502".equals(schemaDTO.getPrpTmain().getRiskCode())||"1533".equals(schemaDTO.getPrpTmain().getRiskCode()))){//货运险（B）累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							// Limit type 46 within class 15 and limit type 04 within class 08 both
							// write perClaimLimit. Because the two cases are joined with else-if,
							// a row matches at most one of them.
							if("46".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}else if("04".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}
							if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perStudentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));//每次事故的责任限额
								}
							}
							if("08".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人每次补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									personEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));//每次事故的责任限额
								}
							}
							if("26".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perBlameLimit", perBlameLimit+""));//每次事故的责任限额
								}
							}
							if("05".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));//每事故每运输工具的赔偿限额
								}
							}
							if("06".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleTotalCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));//每事故每运输工具的责任限额
								}
							}
							
						}
				   }
				   if("2".equals(strFlag)){//附加险险别（条款）序列号
					   Plans.add(createElement("appendSignSerialNumber", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo()+""));
					   Plans.add(createElement("appendCoinType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getCurrency()+""));//币种
					   Plans.add(createElement("appendShortTermPremiumRateType", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRateFlag()+""));//短期费率方式
					   double appendShortTermRatio = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate())){
						   appendShortTermRatio = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getShortRate());							
					   }
					   Plans.add(createElement("appendShortTermRatio", appendShortTermRatio+""));//短期费率
					   double appendInsured = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())){
						   appendInsured = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount());							
					   }
					   Plans.add(createElement("appendInsured", appendInsured+""));//投保金额/限额
					   double appendPremiumRate = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate())){
						   appendPremiumRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getRate());							
					   }
					   Plans.add(createElement("appendPremiumRate", appendPremiumRate+""));//费率
					   double appendPremium = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium())){
						   appendPremium = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getPremium());							
					   }
					   Plans.add(createElement("appendPremium", appendPremium+""));//保险费
					   Plans.add(createElement("appendInsureCode", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode()+""));//附加险代码
					   Plans.add(createElement("appendInsureName", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindName()+""));//附加险名称
					   Plans.add(createElement("appendProvisionCode", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode()+""));//条款代码
					   Plans.add(createElement("appendProvisionName", ((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindName()+""));//条款名称
					   double appendInsuredOrPayLimit = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount())){
						   appendInsuredOrPayLimit = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getAmount());							
					   }
					   Plans.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));//投保金额或赔偿限额
					   double appendYearPremiumRate = 0;
						if("0106".equals(schemaDTO.getPrpTmain().getRiskCode())&&((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate())){
						   appendYearPremiumRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate());							
					   }
						Plans.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));//年度费率
					   double appendAvoidPayRate = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate())){
						   appendAvoidPayRate = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductibleRate());							
					   }
					   Plans.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));//免赔率
					   double appendAvoidPayNumber = 0;
					   if(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible()!=null&&!"".equals(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible())){
						   appendAvoidPayNumber = Double.parseDouble(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getDeductible());							
					   }
					   Plans.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));//免赔额
					   double appendSummationPayLimt = 0;
					   double appendOneTimeAccidentPayLimt = 0;
					   double appendOneTimeAccidentAvoidPayLimt = 0;
					   if("0109".equals(schemaDTO.getPrpTmain().getRiskCode())){
						   // For risk 0109, limits come from the schema's in-memory list rather
						   // than the database. Type 02 is matched on purpose and adds nothing.
						   for(int j=0;j<schemaDTO.getPrpTlimit().size();j++){
							   PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							   prpTlimitSchema = (PrpTlimitSchema)schemaDTO.getPrpTlimit().get(j);
							   if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								   if("01".equals(prpTlimitSchema.getLimitType())){
									   appendOneTimeAccidentPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));//一次事故最高赔偿限额
								   }else if("02".equals(prpTlimitSchema.getLimitType())){//一次事故赔偿限额，不输出
									   
								   }else if("03".equals(prpTlimitSchema.getLimitType())){
									   appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));//一次事故最高免赔限额
								   }else if("04".equals(prpTlimitSchema.getLimitType())){
									   appendSummationPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));//累计赔偿限额
								   }
							   }
						   }
					   }
					    String strPrpTengageCon = "";
					    // Additional clauses are found by a code ending in the kind code, using a
					    // leading wildcard match.
					    strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE LIKE '%"+sqlText(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getKindCode())+"' ORDER BY LINENO ";
					    blPrpTengage.query(strPrpTengageCon);
					    StringBuffer sbClause = new StringBuffer();
					    for(int j=1;j<blPrpTengage.getSize();j++){
					    	sbClause.append(blPrpTengage.getArr(j).getClauses());
					    }
					   Plans.add(createElement("appendProvisionContent", sbClause.toString()+""));//条款内容
					    // For risk 0124, the TX004 lines are appended to the clause text already
					    // collected. This is why the exclusion note can be longer than the
					    // provision content written just above.
					    if("0124".equals(schemaDTO.getPrpTmain().getRiskCode())){//附加共同保险条款
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					    	blPrpTengage.query(strPrpTengageCon);
						    for(int j=1;j<blPrpTengage.getSize();j++){
						    	sbClause.append(blPrpTengage.getArr(j).getClauses());
						    }
					    }
						Plans.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));//免赔说明
						if("15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1516".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1542".equals(schemaDTO.getPrpTmain().getRiskCode())){//责任险每次事故责任限额
							if(schemaDTO.getPrpTmain().getLimitAmount()!=null&&!"".equals(schemaDTO.getPrpTmain().getLimitAmount())){
								Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpTmain().getLimitAmount())+""));//每次事故的责任限额
							}
						}
						System.out.println(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo());
						blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(((PrpTitemKindSchema)schemaDTO.getPrpTitemKind().get(i)).getItemKindNo())+"' ");
						for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
							PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							prpTlimitSchema = blPrpTlimit.getArr(k);
							double perAccidentPayLimit=0;
							double perAccidentBlameLimit=0;
							double perCompensateLimit=0;
							double perClaimLimit=0;
							double personEveryTurnPayLimit=0;
							double perStudentPayLimit=0;
							double perBlameLimit=0;
							double perVehicleEveryTurnPayLimit=0;
							double perVehicleTotalCompensateLimit=0;
							if("01".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//货物运输保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
								}
							}
							if("08".equals(schemaDTO.getPrpTmain().getClassCode())&&"10".equals(prpTlimitSchema.getLimitType())){//公众责任保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));//每次事故的责任限额
								}
							}
							// The additional-kind limit rules match the main-kind rules, except
							// that type 01 is not skipped for 1517 and only risk 1502 is moved
							// from type 02 to type 03.
							if("02".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1502".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							if("03".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&"1502".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（B）累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							if("46".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}else if("04".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}
							if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perStudentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));//每次事故的责任限额
								}
							}
							if("08".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人每次补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									personEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));//每次事故的责任限额
								}
							}
							if("26".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perBlameLimit", perBlameLimit+""));//每次事故的责任限额
								}
							}
							if("05".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));//每事故每运输工具的赔偿限额
								}
							}
							if("06".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleTotalCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));//每事故每运输工具的责任限额
								}
							}
							
						}
				   }
				   Plans.add(createElement("attribute11", ""));
				   Plans.add(createElement("attribute12", ""));
				   
			  }
		  }
		  /*补贴信息*/
		  String strPrpTsubsidyCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'";
		  blPrpTsubsidy.query(strPrpTsubsidyCon);
		  PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		  String subsidyType = "";
		  if(blPrpTsubsidy.getSize()>0){
			  for(int i=0;i<blPrpTsubsidy.getSize();i++){
				  prpTsubsidySchema = blPrpTsubsidy.getArr(i);
				  Element Subsidy = root.addElement("SubsidyDTO");
				  // Subsidy codes 03 to 07 map to RS3 to RS7. subsidyType is declared outside the
				  // loop, so an unknown code repeats the previous row's value, or empty for the
				  // first row.
				  if("03".equals(prpTsubsidySchema.getSubsidyCode())){//补贴分类 03-国家主管部门
					  subsidyType = "RS3";//财政补贴者
				  }else if("04".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS4";
				  }else if("05".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS5";
				  }else if("06".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS6";
				  }else if("07".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS7";
				  }
				  
				  Subsidy.add(createElement("subsidyType", subsidyType+""));//补贴分类
				  Subsidy.add(createElement("subsidyWay", blPrpTsubsidy.getArr(i).getSubsidytype()+""));//补贴方式 
				  Subsidy.add(createElement("subsidyUnit", blPrpTsubsidy.getArr(i).getSubsidyDepartment()+""));//补贴单位
				  double subsidyRatio = 0;
				  if(prpTsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpTsubsidySchema.getSubsidyRate())){
					  subsidyRatio = Double.parseDouble(prpTsubsidySchema.getSubsidyRate());							
				  }
				  Subsidy.add(createElement("subsidyRatio", subsidyRatio+""));//补贴率
				  double subsidyAmounts = 0;
				  if(prpTsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpTsubsidySchema.getSubsidyPremium())){
					  subsidyAmounts = Double.parseDouble(prpTsubsidySchema.getSubsidyPremium());							
				  }
				  Subsidy.add(createElement("subsidyAmounts", subsidyAmounts+""));//补贴金额
			  }
		  }
		  /*特殊约定表*/
		  
		  if(schemaDTO.getPrpTengage().size()>0){
			  BLPrpDclause blPrpDclause = new BLPrpDclause();
			  for(int i=0;i<schemaDTO.getPrpTengage().size();i++){
				  Element SpecialConvention = root.addElement("SpecialConventionDTO");
				  SpecialConvention.add(createElement("specialTermCode", ((PrpTengageSchema)schemaDTO.getPrpTengage().get(i)).getClauseCode()+""));
				  // The clause name comes from the first clause row with that code. It is left
				  // empty when there is none.
				  String strPrpDclauseCon = " CLAUSECODE = '"+sqlText(((PrpTengageSchema)schemaDTO.getPrpTengage().get(i)).getClauseCode())+"' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  String strClauseName = "";
				  if(blPrpDclause.getSize()>0){
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  SpecialConvention.add(createElement("specialTermName", strClauseName+""));
				  SpecialConvention.add(createElement("specialTermContent", ((PrpTengageSchema)schemaDTO.getPrpTengage().get(i)).getClauses()+""));
			  }
		  }
		  /*费用信息*/
		  Element OutlayDTO = root.addElement("OutlayDTO");
		  // The handling charge ratio is written only when the discount rate is present.
		  if(schemaDTO.getPrpTmain().getDisRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getDisRate())){
			  OutlayDTO.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpTmain().getDisRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getSumPremium()!=null&&!"".equals(schemaDTO.getPrpTmain().getSumPremium())){
			  // The handling charge is the total premium times the discount rate as a percentage.
			  // For example, a total premium of 2000 at rate 15 gives 2000 × 15 / 100 = 300.0.
			  // This step only checks the premium, so the rate must also hold a number here.
			  OutlayDTO.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpTmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpTmain().getDisRate())/100)+""));
		  }
		  if(schemaDTO.getPrpTmain().getBasePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getBasePerformanceRate())){
			  OutlayDTO.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpTmain().getBasePerformanceRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getEncouragePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getEncouragePerformanceRate())){
			  OutlayDTO.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpTmain().getEncouragePerformanceRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getBasePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getBasePerformanceRate())){
			  // The attribute A ratio adds the base and encourage performance rates. For example,
			  // 3 + 2 gives 5.0. Only the base rate is checked first, so the encourage rate must
			  // also parse as a number.
			  OutlayDTO.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpTmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpTmain().getEncouragePerformanceRate()))+""));
		  }
		  
		  Element ShipDTO = root.addElement("ShipDTO");
		  ShipDTO.add(createElement("shipName", schemaDTO.getPrpTitemShip().getShipCName()+""));
		  ShipDTO.add(createElement("shipOnceName", schemaDTO.getPrpTitemShip().getOldShipName()+""));
		  ShipDTO.add(createElement("shipOwer", schemaDTO.getPrpTitemShip().getShipOwner()+""));
		  ShipDTO.add(createElement("shipRegisterNum", schemaDTO.getPrpTitemShip().getMakeContractNo()+""));
		  ShipDTO.add(createElement("buildCountryCode", schemaDTO.getPrpTitemShip().getCountryCode()+""));
		  ShipDTO.add(createElement("buildCountryCN", blPrpDcode.translateCode("CountryCode", schemaDTO.getPrpTitemShip().getCountryCode(),true)+""));
		  ShipDTO.add(createElement("buildPlace", schemaDTO.getPrpTitemShip().getMakeArea()+""));
		  ShipDTO.add(createElement("manufacturer", schemaDTO.getPrpTitemShip().getMakeFactory()+""));
		  ShipDTO.add(createElement("makingYear", schemaDTO.getPrpTitemShip().getMakeYearMonth()+""));
		  ShipDTO.add(createElement("shipKind", schemaDTO.getPrpTitemShip().getShipTypeCode()+""));
		  ShipDTO.add(createElement("shipKindCN", blPrpDcode.translateCode("ShipTypeCode", schemaDTO.getPrpTitemShip().getShipTypeCode(),true)+""));
		  ShipDTO.add(createElement("shipUse", schemaDTO.getPrpTitemShip().getShipUsage()+""));
		  ShipDTO.add(createElement("shipStructure", schemaDTO.getPrpTitemShip().getShipStruct()+""));
		  ShipDTO.add(createElement("shipStructureCN", blPrpDcode.translateCode("ShipStruct", schemaDTO.getPrpTitemShip().getShipStruct(),true)+""));
		  ShipDTO.add(createElement("shipPort", schemaDTO.getPrpTitemShip().getShipPort()+""));
		  ShipDTO.add(createElement("shipFlag", schemaDTO.getPrpTitemShip().getShipFlag()+""));
		  ShipDTO.add(createElement("shipGrade", schemaDTO.getPrpTitemShip().getStepHull()+""));
		  // Ship measures are copied as stored text, and each is written only when it is present.
		  if(schemaDTO.getPrpTitemShip().getTonCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getTonCount())){
			  ShipDTO.add(createElement("sumTon", schemaDTO.getPrpTitemShip().getTonCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getNetTonCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getNetTonCount())){
			  ShipDTO.add(createElement("horsepower", schemaDTO.getPrpTitemShip().getNetTonCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getSeatCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getSeatCount())){
			  ShipDTO.add(createElement("places", schemaDTO.getPrpTitemShip().getSeatCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipLength()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipLength())){
			  ShipDTO.add(createElement("shipSumlength", schemaDTO.getPrpTitemShip().getShipLength()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipDepth()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipDepth())){
			  ShipDTO.add(createElement("shipDepth", schemaDTO.getPrpTitemShip().getShipDepth()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipWidth()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipWidth())){
			  ShipDTO.add(createElement("shipWidth", schemaDTO.getPrpTitemShip().getShipWidth()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getHorsePower()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getHorsePower())){
			  ShipDTO.add(createElement("mainFramePower", schemaDTO.getPrpTitemShip().getHorsePower()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getLoadTon()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getLoadTon())){
			  ShipDTO.add(createElement("load", schemaDTO.getPrpTitemShip().getLoadTon()+""));
		  }
		  ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpTitemShip().getSailAreaCode()+""));
		  ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpTitemShip().getSailAreaName()+""));
		  BLPrpTengage blPrpTengage = new BLPrpTengage();
		   StringBuffer strBuffer = new StringBuffer();
		  blPrpTengage.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ORDER BY SERIALNO, LINENO");
		  for (int i = 0; i < blPrpTengage.getSize(); i++) {
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				// Ship clause codes are matched by shape: "LF001" followed by three digits that
				// must equal the ship's item number as an integer. For example, "LF001002" matches
				// item number "2" or "002". Lines flagged with title flag "0" are left out, and
				// the kept lines are joined in serial-then-line order.
				if ((prpTengageSchema.getClauseCode().charAt(0)) == 'L'
						&& (prpTengageSchema.getClauseCode().length() >= 8)
						&& (prpTengageSchema.getClauseCode().substring(0, 5)
								.equals("LF001"))
						&& (Integer.parseInt(prpTengageSchema.getClauseCode()
								.substring(5, 8)) == Integer
								.parseInt(schemaDTO.getPrpTitemShip()
										.getItemNo()))
						&& (!(prpTengageSchema.getTitleFlag().equals("0")))) {
					strBuffer.append(prpTengageSchema.getClauses());
				}
			}
		  // The sailing scope is followed directly by the joined ship clause text, with no
		  // separator.
		  ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpTitemShip().getSailScope()+""+strBuffer.toString()));
		  if(schemaDTO.getPrpTitemDevice().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemDevice().size();i++){
				  Element TransportTool = root.addElement("TransportToolDTO");
				  TransportTool.add(createElement("licenseTagNum", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getDeviceNo()+""));
				  TransportTool.add(createElement("brandType", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getModel()+""));
				  TransportTool.add(createElement("engineCode", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getEngineNo()+""));
				  TransportTool.add(createElement("frameCode", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getFrameNo()+""));
				  TransportTool.add(createElement("seatType", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getUsage()+""));
				  double checkBusload = 0;
				  if(((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getPreUseTemperature()!=null&&!"".equals(((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getPreUseTemperature())){
					  checkBusload = Double.parseDouble(((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getPreUseTemperature());
				  }
				  TransportTool.add(createElement("checkBusload", checkBusload+""));
				  TransportTool.add(createElement("roadGrade", ((PrpTitemDeviceSchema)schemaDTO.getPrpTitemDevice().get(i)).getFuelName()+""));
			  }
		  }
		  Element Target = root.addElement("TargetDTO");
		  Target.add(createElement("productDateNum", ""));
		  Target.add(createElement("yearDepreciationRate", ""));
		  Target.add(createElement("useLocation", ""));
		  Target.add(createElement("useAreas", ""));
		  Element ThirdPartyDuty = root.addElement("ThirdPartyDutyDTOList");
		  BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		  BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		  String strAmount = "";
		  String strCalculateFlag = "";
		  String strShortRateFlag = "";
		  String strShortRate = "";
		  String strRate = "";
		  String strPremium = "";
		  String strShortRateTypeCN = "";
		  String strCalculateName = "";
		  // The third-party kind code comes from configuration. Only the first matching item kind
		  // supplies the amount, flags, rate and premium shared by all the third-party rows.
		  String strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
		  blPrpTitemKind.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND KINDCODE = '"+sqlText(strKindThird)+"'");
		  if(blPrpTitemKind.getSize()>0){
			  PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			  prpTitemKindSchema = blPrpTitemKind.getArr(0);
			  strAmount = prpTitemKindSchema.getAmount();
			  strCalculateFlag = prpTitemKindSchema.getCalculateFlag();
			  if("Y".equals(strCalculateFlag)){
				  strCalculateName = "是";
			  }else{
				  strCalculateName = "否";
			  }
			  strShortRateFlag = prpTitemKindSchema.getShortRateFlag();
			  strShortRate = prpTitemKindSchema.getShortRate();
			  strRate = prpTitemKindSchema.getRate();
			  strPremium = prpTitemKindSchema.getPremium();
		  }
		  
		  // Every limit row of the proposal becomes one third-party element, whatever its kind.
		  // Limit types are mapped to the external codes 06→02, 03→33, 04→32, 05→92, 09→41 and
		  // 10→96, and each carries the third-party kind amount.
		  blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'");
		  for(int i=0;i<blPrpTlimit.getSize();i++){
			  PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
			  prpTlimitSchema = blPrpTlimit.getArr(i);
			  Element ThirdParty = ThirdPartyDuty.addElement("ThirdPartyDutyDTO");
			  ThirdParty.add(createElement("currency", prpTlimitSchema.getCurrency()+""));
			  if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
				  ThirdParty.add(createElement("amount", prpTlimitSchema.getLimitFee()+""));
			  }
			  if("06".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "02"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("03".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "33"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentCasualtiesLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("04".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "32"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perClaimLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("05".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "92"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentPropertyLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("09".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "41"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentAvoidPayAmounts3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("10".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "96"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentBlameLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }
			  if(strAmount!=null&&!"".equals(strAmount)){
				  ThirdParty.add(createElement("blameLimit3", Double.parseDouble(strAmount)+""));
			  }
			  ThirdParty.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
			  ThirdParty.add(createElement("shortRateType", strShortRateFlag+""));
			  ThirdParty.add(createElement("shortRate", strShortRate+""));
			  if(strRate!=null&&!"".equals(strRate)){
				  ThirdParty.add(createElement("premiumRate3", Double.parseDouble(strRate)+""));
			  }
			  if(strPremium!=null&&!"".equals(strPremium)){
				  ThirdParty.add(createElement("premium3", Double.parseDouble(strPremium)+""));
			  }
			  ThirdParty.add(createElement("limitTypeCN", blPrpDlimit.translateCode(schemaDTO.getPrpTmain().getRiskCode(), prpTlimitSchema.getLimitType(), true)+""));
			  ThirdParty.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpTlimitSchema.getCurrency(), true)+""));
			  // strShortRateFlag starts as "" and is only replaced by the item kind value, so
			  // equals is called on that value. The label carries over between rows when the flag
			  // does not change.
			  if(strShortRateFlag.equals("1")){
				  strShortRateTypeCN = "短期费率表";
			  }else if(strShortRateFlag.equals("2")){
				  strShortRateTypeCN = "日比例";
			  }else if(strShortRateFlag.equals("3")){
				  strShortRateTypeCN = "不计";
			  }else if(strShortRateFlag.equals("4")){
				  strShortRateTypeCN = "月比例";
			  }
			  ThirdParty.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
			  ThirdParty.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
		  }
           // 将document转为string
            Document document = DocumentHelper.createDocument(root);
            // The document is written out in GBK encoding, which the receiver is expected to read.
            return  writerGBK(document);
	}

	/**
	 * 将值转为SQL字符串字面量内容（单引号转义）
	 */
	private static String sqlText(Object value) {
		// Single quotes are doubled so the value stays inside a quoted SQL literal. A null value
		// becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}
}
