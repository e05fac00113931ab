/*
 * Applies a licence-plate change to each row of a batch by writing an endorsement against the
 * commercial policy, the compulsory policy, or both, depending on two per-row flags. For each
 * part, excute loads the policy, sets the new licence number on the first vehicle record, fills an
 * endorsement header from the request and the row, generates and attaches the endorsement text,
 * checks it, and saves. The compulsory part may first exchange XML with an external platform
 * through EbaoProxy. Each row then goes into saveOKList or saveNOList with its accumulated
 * message, which is how callers read the outcome.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.EndorseQuery11Decoder;
import com.sylarix.indiv.ci.interf.EndorseQuery11Encoder;
import com.sylarix.indiv.ci.interf.EndorseQueryDecoder;
import com.sylarix.indiv.ci.interf.EndorseQueryEncoder;
import com.sylarix.indiv.ci.interfS.EndorseQueryOtherDecoder;
import com.sylarix.indiv.ci.interfS.EndorseQueryOtherEncoder;
import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.ChangeLicenseNoRequestSchema;
import com.sylarix.prpall.schema.ChangeLicenseNoSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.struts.pub.RecruitPub;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.misc.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.util.ArrayList;
import java.util.Iterator;

public class ExcuteExcelChangeLicenseNo {
	
	/**
	 * Input rows, one per policy pair; excute only reads it and updates each row object in place.
	 */
	private ArrayList<ChangeLicenseNoSchema> dataList = new ArrayList<ChangeLicenseNoSchema>();
	/**
	 * Rows where any attempted part failed, filled only by excute.
	 */
	private ArrayList<ChangeLicenseNoSchema> saveNOList = new ArrayList<ChangeLicenseNoSchema>();
	/**
	 * Rows whose attempted parts all succeeded, filled only by excute.
	 */
	private ArrayList<ChangeLicenseNoSchema> saveOKList = new ArrayList<ChangeLicenseNoSchema>();
    /**
     * Supplies the company code, user code, endorsement type and valid hour, shared by every row's
     * endorsement headers.
     */
    private ChangeLicenseNoRequestSchema requestData = new ChangeLicenseNoRequestSchema();

	/**
	 * Runs the whole batch during construction, so both result lists are already filled when the
	 * constructor returns.
	 */
	public ExcuteExcelChangeLicenseNo(ArrayList<ChangeLicenseNoSchema> dataList,
			ChangeLicenseNoRequestSchema requestData) {
		super();
		this.dataList = dataList;
		this.requestData = requestData;
		excute();
	}
	
	/**
	 * Leaves processing to the caller, who must set dataList and requestData before calling
	 * excute.
	 */
	public ExcuteExcelChangeLicenseNo() {
	}
	
	public ArrayList<ChangeLicenseNoSchema> getDataList() {
		return dataList;
	}
	
	public void setDataList(ArrayList<ChangeLicenseNoSchema> dataList) {
		this.dataList = dataList;
	}
	
	public ChangeLicenseNoRequestSchema getRequestData() {
		return requestData;
	}
	
	public void setRequestData(ChangeLicenseNoRequestSchema requestData) {
		this.requestData = requestData;
	}
	
	public ArrayList<ChangeLicenseNoSchema> getSaveNOList() {
		return saveNOList;
	}
	
	public void setSaveNOList(ArrayList<ChangeLicenseNoSchema> saveNOList) {
		this.saveNOList = saveNOList;
	}
	
	public ArrayList<ChangeLicenseNoSchema> getSaveOKList() {
		return saveOKList;
	}
	
	public void setSaveOKList(ArrayList<ChangeLicenseNoSchema> saveOKList) {
		this.saveOKList = saveOKList;
	}

	/**
	 * Processes the rows in order and calls nothing else in this class; results accumulate in the
	 * two save lists, so calling it twice on one instance adds each row a second time.
	 */
	public void excute() {
		String strPtext = "";
		String strPtextCI = "";
		ChangeLicenseNoSchema changLicenseApp = new ChangeLicenseNoSchema();
		// The commercial part can overwrite this with the make company from its generated header,
		// and the compulsory part of the same and later rows then uses that value.
		String strMakeCom = requestData.getComCode();
		String strUserCode = requestData.getUserCode();
		String strEndorType = requestData.getEndorType();
		String strValidHour = requestData.getValidHour();
		Iterator iterator = dataList.iterator();
		while (iterator.hasNext()) {
			changLicenseApp = (ChangeLicenseNoSchema) iterator.next();
			String strPolicyNo     = changLicenseApp.getPolicyNo();
			String strPolicyNoCI   = changLicenseApp.getPolicyCI();
			String strEndorDate    = changLicenseApp.getEndorDate();
			String strValidDate    = changLicenseApp.getValidDate();
			String strLicenseNo    = changLicenseApp.getLicenseNo();
			String PolicyFlag      = changLicenseApp.getPolicyFlag();//1 或者0  1表示商业险有保单，生成批单
			String PolicyCIFlag    = changLicenseApp.getPolicyCIFlag();//1 或者0  1表示交强险有保单，生成批单
			System.out.println("458094385PolicyFlag0854025823085"+PolicyFlag);
			System.out.println("45809438508PPolicyCIFlagg54025823085"+PolicyCIFlag);
			// Each row starts with its own counters and message, so nothing carries between rows
			// except strMakeCom and the last endorsement text.
			int intEndorseTimes = 0;
			int intEndorseTimesCI = 0;
			String message = "";
			// With both flags other than "1", validFlag stays true and the row lands in saveOKList
			// with an empty message.
			boolean validFlag = true;
			// Never assigned, so both endorsement headers get an empty compensate number.
			String strCompensateNo = "";
			/**---------------------商业部分----商业部分-----------------------------*/
			if("1".equals(PolicyFlag)){
				validFlag = true;
				BLPolicy blPolicy = new BLPolicy();
				BLEndorse blEndorse = new BLEndorse();
				BLPrpPhead blPrpPhead = new BLPrpPhead();
				PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
				PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
				Bill bill = new Bill();
				ChgDate chgDate = new ChgDate();
				String strEndorseNo = "";
				String strOtherNature="";
				try{
					// Any failure from here on, including a policy without vehicle records at
					// getArr(0), is caught below and marks the row failed.
					blPolicy.getData(strPolicyNo);
					prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(0);
					strOtherNature=prpCitemCarSchema.getOtherNature();
					// Sets the character at index 6 to "1" and keeps the rest, e.g. "0000000000"
					// becomes "0000001000"; a value of six characters or fewer is left unchanged.
					if(strOtherNature.length()>6){
						strOtherNature=strOtherNature.substring(0,6)+"1"+strOtherNature.substring(7);
						prpCitemCarSchema.setOtherNature(strOtherNature);
					}
					prpCitemCarSchema.setLicenseNo(strLicenseNo);
					// Marks the vehicle record with flag "U" before generateSpecial compares the
					// changed policy.
					prpCitemCarSchema.setFlag("U");
					blPolicy.getBLPrpCitemCar().setArr(0, prpCitemCarSchema);
					// Takes a new endorsement number from the table named by the ENDORSRE_TABLE
					// setting, keyed by the policy number.
					strEndorseNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(), strPolicyNo);
					blPrpPhead.setArr(prpPheadSchema);
					prpPheadSchema.setEndorseNo(strEndorseNo);
					prpPheadSchema.setPolicyNo(strPolicyNo);
					prpPheadSchema.setMakeCom(strMakeCom);
					prpPheadSchema.setCompensateNo(strCompensateNo);
					prpPheadSchema.setEndorType(strEndorType);
					prpPheadSchema.setEndorDate(strEndorDate);
					prpPheadSchema.setValidDate(strValidDate);
					// chgStrZero turns the request's valid hour into the string form the header
					// stores.
					prpPheadSchema.setValidHour(ChgData.chgStrZero(strValidHour));
					prpPheadSchema.setOperatorCode(strUserCode);
					prpPheadSchema.setInputDate(chgDate.getCurrentTime("yyyy-MM-dd"));
					prpPheadSchema.setInputHour(chgDate.getCurrentTime("HH"));
					blEndorse.setBLPrpPhead(blPrpPhead);
					// generateSpecial must run after the header is attached and before
					// generatePtext, since the text is built from the policy it returns.
					blPolicy = blEndorse.generateSpecial(blPolicy);
					blEndorse.generatePtext(blPolicy);
					strPtext = blEndorse.getBLPrpPtext().getEndorseText();
					// Turns the literal two-character sequences \r and \n in the generated text
					// into a real carriage return and line feed.
					strPtext = Str.replace(strPtext, "\\r\\n", "\r\n");
					strMakeCom = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();
					// The text is stored as one row, line "1", in a fresh BLPrpPtext that replaces
					// whatever generatePtext had set.
					PrpPtextSchema prpPtextSchema = new PrpPtextSchema();
					prpPtextSchema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
					prpPtextSchema.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
					prpPtextSchema.setLineNo("1");
					prpPtextSchema.setEndorseText(strPtext);
					prpPtextSchema.setFlag("");
					blEndorse.setBLPrpPtext(new BLPrpPtext());
					blEndorse.getBLPrpPtext().setArr(prpPtextSchema);
					DBPrpPhead dbPrpPhead = new DBPrpPhead();
					//判断是否重复批单号
					int intReturn = dbPrpPhead.getInfo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
					// Any result other than 100 means the number is already on file; the message
					// is recorded and the throw skips the save.
					if(intReturn!=100){
						message += "该商业险批单号已经存在！"+" ";
						validFlag=false;
						throw new UserException(-98, -2018, "UIEndorseCommonInputSave.jsp");
					}
					// EndorseTimes处理方式固定。
					intEndorseTimes = Integer.parseInt(blPolicy.getBLPrpCmain().getArr(0).getEndorseTimes());
					intEndorseTimes = intEndorseTimes + 1;
					// The header records the count before this endorsement and the policy the
					// count after, e.g. a stored 3 gives header 3 and policy 4; a non-numeric
					// stored value throws NumberFormatException and fails the part.
					blEndorse.getBLPrpPhead().getArr(0).setEndorseTimes(ChgData.chgZero(intEndorseTimes - 1));
					blPolicy.getBLPrpCmain().getArr(0).setEndorseTimes(ChgData.chgZero(intEndorseTimes));

					BLPrpPhead blPrpPhead2 = new BLPrpPhead();
					// Single quotes in the policy number are doubled so the value stays inside the
					// SQL literal of the where clause.
					String strENoCheck = " PolicyNo='" + Str.replace(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo(), "'", "''")
							+ "' AND UnderWriteFlag!='1'";
					blPrpPhead2.query(strENoCheck, 0);
					if (blPrpPhead2.getSize() > 0) {
						message += "保单存在未核批的批单！"+" ";
						validFlag=false;
						// Throwing here skips settleBeforeSave and save, so no commercial
						// endorsement is written while an un-underwritten one exists. The catch
						// below prints the trace and marks the row invalid.
						throw new UserException(-98, -2018, "UIEndorseCommonInputSave.jsp");
					}
					// settleBeforeSave runs after both checks pass and just before save, so a
					// rejected row writes nothing for this part.
					blEndorse.settleBeforeSave(blPolicy);		
					blEndorse.save(blPolicy);//商业险批单保存
					changLicenseApp.setPtext(strPtext);
					changLicenseApp.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
					// Only reached when save returned normally, so this adds the success note with
					// the saved endorsement number.
					if(validFlag){
						message += "商业险批单保存成功！批单号是"+blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();
					}
				}catch(UserException e){
					e.printStackTrace();
					validFlag=false;
				}catch(Exception e){
					e.printStackTrace();
					validFlag=false;
				}			
			}
			/**---------------------交强险部分----交强险部分-----------------------------*/
			if("1".equals(PolicyCIFlag)){
				// Runs independently of the commercial part and does not reset validFlag, so a
				// commercial failure still fails the row even if this part saves.
				BLPolicy blPolicyCI = new BLPolicy();
				BLEndorse blEndorseCI = new BLEndorse();
				BLPrpPhead blPrpPheadCI = new BLPrpPhead();
				PrpPheadSchema prpPheadSchemaCI = new PrpPheadSchema();
				PrpCitemCarSchema prpCitemCarCISchema = new PrpCitemCarSchema();
				Bill billCI = new Bill();
				ChgDate chgDate = new ChgDate();
				String strEndorseNoCI = "";
				String strOtherNatureCI="";
				try{
					// Repeats the commercial steps on the compulsory policy: the same index-6
					// change, new licence number, flag "U" and a fresh endorsement number.
					blPolicyCI.getData(strPolicyNoCI);
					prpCitemCarCISchema = blPolicyCI.getBLPrpCitemCar().getArr(0);
					strOtherNatureCI=prpCitemCarCISchema.getOtherNature();
					if(strOtherNatureCI.length()>6){
						strOtherNatureCI=strOtherNatureCI.substring(0,6)+"1"+strOtherNatureCI.substring(7);
						prpCitemCarCISchema.setOtherNature(strOtherNatureCI);
					}				
					prpCitemCarCISchema.setLicenseNo(strLicenseNo);
					prpCitemCarCISchema.setFlag("U");
					blPolicyCI.getBLPrpCitemCar().setArr(0, prpCitemCarCISchema);
					strEndorseNoCI = billCI.getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(), strPolicyNoCI);
					blPrpPheadCI.setArr(prpPheadSchemaCI);
					prpPheadSchemaCI.setEndorseNo(strEndorseNoCI);
					prpPheadSchemaCI.setPolicyNo(strPolicyNoCI);
					// May hold the commercial header's make company rather than the request's,
					// when the commercial part got past generateSpecial for this row or an earlier
					// one.
					prpPheadSchemaCI.setMakeCom(strMakeCom);
					prpPheadSchemaCI.setCompensateNo(strCompensateNo);
					prpPheadSchemaCI.setEndorType(strEndorType);
					prpPheadSchemaCI.setEndorDate(strEndorDate);
					prpPheadSchemaCI.setValidDate(strValidDate);
					prpPheadSchemaCI.setValidHour(ChgData.chgStrZero(strValidHour));
					prpPheadSchemaCI.setOperatorCode(strUserCode);
					prpPheadSchemaCI.setInputDate(chgDate.getCurrentTime("yyyy-MM-dd"));
					prpPheadSchemaCI.setInputHour(chgDate.getCurrentTime("HH"));
					
					//判断是否需要调用交强平台
					String strComCode = blPolicyCI.getBLPrpCmain().getArr(0).getComCode(); 
					// The risk code and company code come from the compulsory policy itself, not
					// from the request.
					String iRiskCode = blPolicyCI.getBLPrpCmain().getArr(0).getRiskCode(); 
					UtiPower utiPower = new UtiPower();
					// The platform exchange happens only when checkCIInsure passes and the risk
					// code is "0507"; otherwise the endorsement is generated without it.
					boolean utiPowerFlag = utiPower.checkCIInsure(iRiskCode,strComCode);
					if(utiPowerFlag && iRiskCode.equals("0507")) {					
						// The first two characters of the policy's company code pick which encoder
						// and decoder pair builds the request and reads the reply; a code shorter
						// than two characters throws and fails the part.
						if("31".equals(strComCode.substring(0,2))) {
							EndorseQueryEncoder endorseQueryEncoder = new EndorseQueryEncoder();
							String requestXML = endorseQueryEncoder.encode(blPolicyCI,strValidDate);//此处以批单生效日期为查询的起期
							System.out.println("==yzo==上海强三平台测试-批改发给ebao平台的XML串："+requestXML);
							String responseXML = EbaoProxy.getInstance().request(requestXML,strComCode);
							System.out.println("====上海强三平台测试-批改发给ebao平台的XML串："+requestXML);					
							EndorseQueryDecoder decoder = new EndorseQueryDecoder();
							// The decoder writes the reply into blPolicyCI, so it has to finish
							// before generateSpecial reads that policy.
							decoder.decode(null,blPolicyCI,responseXML);	
						} else if("11".equals(strComCode.substring(0,2))) {
							EndorseQuery11Encoder endorseQueryEncoder = new EndorseQuery11Encoder();
							String requestXML = endorseQueryEncoder.encode(blPolicyCI,strValidDate);//此处以批单生效日期为查询的起期
							System.out.println("==yzo==北京强三平台测试-批改发给ebao平台的XML串："+requestXML);
							String responseXML = EbaoProxy.getInstance().request(requestXML,strComCode);
							System.out.println("====北京强三平台测试-批改发给ebao平台的XML串："+requestXML);					
							EndorseQuery11Decoder decoder = new EndorseQuery11Decoder();
							decoder.decode(null,blPolicyCI,responseXML);	
						} else {
							String strCarKindCode = "";
							strCarKindCode = blPolicyCI.getBLPrpCitemCar().getArr(0).getCarKindCode();
							// A substring test against the listed codes; a matching vehicle kind
							// skips the request entirely.
							if("M0,M2,J1,J2".indexOf(strCarKindCode) >-1 ){
								//这些车辆种类不需要发数据给ebao平台
							} else {
								EndorseQueryOtherEncoder endorseQueryEncoder = new EndorseQueryOtherEncoder();
								String requestXML = endorseQueryEncoder.encode(blPolicyCI,strValidDate);
								System.out.println("==yzo==江苏强三平台测试-批改发给ebao平台的XML串："+requestXML);
			                    
								String responseXML = EbaoProxy.getInstance().request(requestXML,strComCode);
								System.out.println("====江苏强三平台测试-批改ebao平台返回的XML串："+responseXML);
								EndorseQueryOtherDecoder decoder = new EndorseQueryOtherDecoder();
								decoder.decode(null,blPolicyCI,responseXML);
								System.out.println("进来");
				                /*********************保存发送的和ebao返回报文***********************************/
								RecruitPub recruitPub = new RecruitPub();
				                // Only in this branch are both request and reply XML stored
				                // against the policy, tagged "ENDORSE".
				                recruitPub.setQueryRemark(null,blPolicyCI,requestXML,responseXML,"ENDORSE");
							}
						}	
					}
					// From here the flow mirrors the commercial part: generate, build single-line
					// text, check the number, set endorse times, save.
					blEndorseCI.setBLPrpPhead(blPrpPheadCI);
					blPolicyCI = blEndorseCI.generateSpecial(blPolicyCI);
					blEndorseCI.generatePtext(blPolicyCI);
					strPtextCI = blEndorseCI.getBLPrpPtext().getEndorseText();
					strPtextCI = Str.replace(strPtextCI, "\\r\\n", "\r\n");
					PrpPtextSchema prpPtextSchemaCI = new PrpPtextSchema();
					prpPtextSchemaCI.setEndorseNo(blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo());
					prpPtextSchemaCI.setPolicyNo(blEndorseCI.getBLPrpPhead().getArr(0).getPolicyNo());
					prpPtextSchemaCI.setLineNo("1");
					prpPtextSchemaCI.setEndorseText(strPtextCI);
					prpPtextSchemaCI.setFlag("");
					blEndorseCI.setBLPrpPtext(new BLPrpPtext());
					blEndorseCI.getBLPrpPtext().setArr(prpPtextSchemaCI);
					DBPrpPhead dbPrpPheadCI = new DBPrpPhead();
					// Unlike the commercial part, there is no check for endorsements still
					// awaiting underwriting before saving.
					int intReturnCI = dbPrpPheadCI.getInfo(blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo());
					if(intReturnCI!=100){
						message += "该交强险批单号已经存在！";
						validFlag=false;
						throw new UserException(-98, -2018, "UIEndorseCommonInputSave.jsp");
					}
					// Same count rule as the commercial part: the header keeps the old count and
					// the policy gets the old count plus one.
					intEndorseTimesCI = Integer.parseInt(blPolicyCI.getBLPrpCmain().getArr(0).getEndorseTimes());
					intEndorseTimesCI = intEndorseTimesCI + 1;
					blEndorseCI.getBLPrpPhead().getArr(0).setEndorseTimes(ChgData.chgZero(intEndorseTimesCI - 1));
					blPolicyCI.getBLPrpCmain().getArr(0).setEndorseTimes(ChgData.chgZero(intEndorseTimesCI));
					blEndorseCI.settleBeforeSave(blPolicyCI);
					// The two updates below run after save, so a failure in them fails the row
					// even though the endorsement itself is already written.
					blEndorseCI.save(blPolicyCI);
					// 交强险保存认证信息
					if(blPolicyCI.getBLCIEndorValid().getSize() > 0) {
						// When the policy carries validation records, only the first gets the new
						// endorsement number written back.
						DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
						CIEndorValidSchema ciEndorValidSchema = new CIEndorValidSchema();
						ciEndorValidSchema = blPolicyCI.getBLCIEndorValid().getArr(0);
						ciEndorValidSchema.setEndorseNo(blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo());
						dbCIEndorValid.updateCIEndorseNo(ciEndorValidSchema);
					}
					// The same write-back is applied to the first demand record, if any.
					if(blPolicyCI.getBLCIEndorDemand().getSize() > 0) {
				        DBCIEndorDemand dbEndorDemand = new DBCIEndorDemand();
				        CIEndorDemandSchema ciEndorDemandSchema = new CIEndorDemandSchema();
				        ciEndorDemandSchema = blPolicyCI.getBLCIEndorDemand().getArr(0);
				        ciEndorDemandSchema.setEndorseNo(blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo());
				        dbEndorDemand.updateEndorseNo(ciEndorDemandSchema);			
					}
					// Set only after a successful save, so failed rows carry no compulsory
					// endorsement number.
					changLicenseApp.setPtextCI(strPtextCI);
					changLicenseApp.setEndorseNoCI(blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo());
					if(validFlag){
						message += "交强险批单保存成功！批单号是"+blEndorseCI.getBLPrpPhead().getArr(0).getEndorseNo();
					}
				}catch(UserException e){
					e.printStackTrace();
					validFlag=false;
				}catch(Exception e){
					e.printStackTrace();
					validFlag=false;
				}		
			}
			// Exceptions inside either part are caught and printed and clear validFlag, so
			// a failed part moves the row to saveNOList.
			if(validFlag){				
				// The row object from dataList itself is moved into the result list, carrying its
				// endorsement numbers, texts and message.
				changLicenseApp.setValidFlag(validFlag);
				changLicenseApp.setDescription(message);
				saveOKList.add(changLicenseApp);
			}else{
				// The message holds any success note from a part that did save, followed by any
				// failure note from the part that did not.
				changLicenseApp.setValidFlag(false);
				changLicenseApp.setDescription(message);
				saveNOList.add(changLicenseApp);	
			}
		}
	}
	
	
}
