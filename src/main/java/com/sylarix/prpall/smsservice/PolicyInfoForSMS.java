/*
 * Builds renewal reminder SMS data for motor policies that end 30 days from today, and records
 * each send back on the policy. getNumbersForPolicyInfos first collects candidate policies into a
 * map of policy number to linked policy number. It then turns each entry into a phone-and-message
 * string keyed by policy number. recordSMSInfo sets a policy's SMS flag to "1", which the
 * selection step checks so the policy is not picked again. isMobileNumber decides which insured
 * number is used, getLicenseNo returns a policy's first car licence number, and escapeLiteral
 * doubles quotes in values placed into SQL conditions.
 */
package com.sylarix.prpall.smsservice;

import com.sylarix.claim.bl.facade.BLPrpCinsuredFacade;
import com.sylarix.claim.dto.domain.PrpCinsuredDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PolicyInfoForSMS {

	/**
	 * 获取所有需要短信提醒保单的信息
	 * <br>Function：<br>
	 * @return
	 * @throws UserException
	 * @throws Exception 
	 */

	public ArrayList  getNumbersForPolicyInfos() throws UserException, Exception{

		String conditions = "";
		ArrayList phoneList = new ArrayList();
		HashMap<String,String> policyNoPhoneNo = new HashMap();
		BLPrpCinsuredFacade blCinsuredFacade = new BLPrpCinsuredFacade();
		String riskCodeName = "";
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		//保单的条件（终保日期为30天后，且核保通过的车险保单）
		conditions = " 1 = 1 AND classcode='05'  AND riskcode not in ('0576','0577') "+
		" AND underwriteflag in('1','3') AND EndDate = to_date(to_char(sysdate+30,'yyyy-mm-dd'), 'yyyy-mm-dd')"+
		" AND (substr(othflag,2,1)<>'1' and substr(othflag,3,1)<>'1' and substr(othflag,4,1)<>'1')  ";


		// Candidates have class code 05 excluding risk codes 0576 and 0577, underwriting flag 1 or
		// 3, and an end date of exactly today plus 30 days. The second, third and fourth
		// characters of othflag must all differ from '1'. Rows come back ordered by policy number
		// and risk code.
		blPrpCmain.query( conditions ," Order By PolicyNo,riskcode  ");
		HashMap policyNoTemp = new HashMap();

		if(blPrpCmain != null && blPrpCmain.getSize() >0){
			for(int i = 0;i<blPrpCmain.getSize();i++){

				PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(i);

				if(prpCmainSchema != null){
					BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
					PrpCmainSubSchema prpCmainSubSchema = null;

					// The sub-record holds the linked main policy number; only its first row is
					// used, and a policy without one falls to the general rule below.
					blPrpCmainSub.getData(prpCmainSchema.getPolicyNo());
					if(blPrpCmainSub != null && blPrpCmainSub.getSize() > 0){
						prpCmainSubSchema = blPrpCmainSub.getArr(0);
					}	

                  
					//有关联保单时，主保单存在则记录主保单号
					if(prpCmainSubSchema != null){

						// If the linked policy exists, the entry maps to its number; otherwise it
						// maps to "" so the message covers only this policy. An existing key or an
						// SMS flag of "1" leaves the map unchanged.
						int countPolicyNo = dbPrpCmain.getCount(" policyno='"+prpCmainSubSchema.getMainPolicyNo()+"' ");
						if(countPolicyNo > 0){	
							if(!policyNoTemp.containsKey(prpCmainSchema.getPolicyNo()) && (prpCmainSchema.getSmsFlag()==null || !"1".equals(prpCmainSchema.getSmsFlag()))){
								policyNoTemp.put(prpCmainSchema.getPolicyNo(),prpCmainSubSchema.getMainPolicyNo());	
							}
						}else{

							if(!policyNoTemp.containsKey(prpCmainSchema.getPolicyNo()) && (prpCmainSchema.getSmsFlag()==null || !"1".equals(prpCmainSchema.getSmsFlag())) ){
								policyNoTemp.put(prpCmainSchema.getPolicyNo(),"");		
							}
						}
					}

					// A policy still absent is added with an empty link unless it is already some
					// entry's linked policy, was already sent, or has risk code 0507 or 0587. The
					// risk code is tested as a substring of "0507,0587", so those codes get a
					// message only through a sub-record.
					if(!policyNoTemp.containsValue(prpCmainSchema.getPolicyNo()) && 
							(!policyNoTemp.containsKey(prpCmainSchema.getPolicyNo())) && (prpCmainSchema.getSmsFlag()==null || !"1".equals(prpCmainSchema.getSmsFlag())) 
							&& "0507,0587".indexOf(prpCmainSchema.getRiskCode())<=-1){
						policyNoTemp.put(prpCmainSchema.getPolicyNo(),"");//其他类型保单，主保单为空
					}

				}

			}

		}

		/**************************迭代产生以及保单号、商业险保单号和交强险保单号三个元素构成的数据,方便后续处理*******************/
		Iterator ite = policyNoTemp.entrySet().iterator();
		// Each entry is re-queried by policy number; an entry with a non-empty value becomes one
		// message covering both policies.
		while(ite.hasNext()){
			//取出当前迭代的对象
			Map.Entry entry = (Map.Entry) ite.next();
			String keyTemp = (String) entry.getKey();
			String valueTemp = (String) entry.getValue();
			BLPrpCmain blPrpCmainTemp = new BLPrpCmain();
			blPrpCmainTemp.query(" 1=1 and policyno='"+keyTemp+"' ");

			if(blPrpCmainTemp != null && blPrpCmainTemp.getSize() > 0){
				for(int j = 0;j<blPrpCmainTemp.getSize();j++){
					PrpCmainSchema prpCmainSchemaTemp = blPrpCmainTemp.getArr(j);
					riskCodeName = "";
					// A policy already in the result map is skipped, so each policy number yields
					// at most one message.
					if(prpCmainSchemaTemp != null && !policyNoPhoneNo.containsKey(prpCmainSchemaTemp.getPolicyNo())){


						//获取被保险人的信息,并放在PrpCinsuredDto中以方便操作(只取第一条)
						conditions =  " policyno='"+prpCmainSchemaTemp.getPolicyNo()+"' and insuredflag = '1'";

						// Only the first insured row with insuredflag '1' supplies the phone; with
						// no such row the policy gets no message.
						ArrayList arraylistForInsured = (ArrayList )blCinsuredFacade.findByConditions(conditions);

						if(arraylistForInsured != null && arraylistForInsured.size() >0){
							PrpCinsuredDto prpCinsuredDto = (PrpCinsuredDto )arraylistForInsured.get(0);
							
							// The mobile field is preferred, and the phone-number field is used
							// only when the mobile fails isMobileNumber; if both fail, the policy
							// is dropped.
							if(isMobileNumber(prpCinsuredDto.getMobile())){
                                                          

								if(policyNoPhoneNo.containsKey(prpCinsuredDto.getPolicyNo())){

								}else{
									// The expiry text is year, month and day from the utility
									// Date, each followed by the Chinese character for that unit.
									String endDateString =  new Date(prpCmainSchemaTemp.getEndDate()).get(Date.YEAR)+"年"
									+new Date(prpCmainSchemaTemp.getEndDate()).get(Date.MONTH)+"月"
									+new Date(prpCmainSchemaTemp.getEndDate()).get(Date.DATE)+"日";////讫期
									// The value has three parts separated by '%': phone, message
									// text and linked policy number. For risk code 0506 linked to
									// P2 it reads phone%<P2 compulsory-cover expiry>，<own
									// commercial-cover expiry>。%P2. Without a link, the last part
									// is empty.
									String phoneNoValue = prpCinsuredDto.getMobile()+"%";

                                  

									// Risk codes 0506, 0586, 0546 and 0556 word the policy's own
									// end date as commercial cover, preceded by the linked
									// policy's date worded as compulsory cover when a link exists.
									// Codes in neither list get no text between the separators.
									if("0506,0586,0546,0556".indexOf(prpCmainSchemaTemp.getRiskCode()) > -1){
										if(!"".equals(valueTemp) && valueTemp.length() > 1){
											//有关联保单时，找出对应的交强险
											BLPrpCmain blPrpCmainOther = new BLPrpCmain();
											blPrpCmainOther.query(" 1=1 and policyno='"+valueTemp+"' ");
											if(blPrpCmainOther != null && blPrpCmainOther.getArr(0) != null){
												PrpCmainSchema prpCmainSchemaOther = blPrpCmainOther.getArr(0);
												String endDateStringOther =  new Date(prpCmainSchemaOther.getEndDate()).get(Date.YEAR)+"年"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.MONTH)+"月"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.DATE)+"日";////讫期
												phoneNoValue += "交强险将于"+endDateStringOther+"到期，";
											}
										}

										phoneNoValue += "商业险将于"+endDateString+"到期。";
									}

									else if("0507,0587".indexOf(prpCmainSchemaTemp.getRiskCode()) > -1){

										// For 0507 and 0587 the own date is worded as compulsory
										// cover; with a link, the linked policy's date follows as
										// commercial cover.
										if(!"".equals(valueTemp) && valueTemp.length() > 1){
                                          
                                            phoneNoValue += "交强险将于"+endDateString+"到期，";
                                          
											BLPrpCmain blPrpCmainOther = new BLPrpCmain();
											blPrpCmainOther.query( " 1=1 and policyno='"+valueTemp+"' ");
											if(blPrpCmainOther != null && blPrpCmainOther.getArr(0) != null){
												PrpCmainSchema prpCmainSchemaOther = blPrpCmainOther.getArr(0);
												String endDateStringOther =  new Date(prpCmainSchemaOther.getEndDate()).get(Date.YEAR)+"年"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.MONTH)+"月"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.DATE)+"日";////讫期
												phoneNoValue += "商业险将于"+endDateStringOther+"到期。";
											}
										}else{

											phoneNoValue += "交强险将于"+endDateString+"到期。";
										}

									}
									phoneNoValue += "%"+valueTemp;
									policyNoPhoneNo.put(prpCinsuredDto.getPolicyNo(),phoneNoValue);	
								}
							}else if(isMobileNumber(prpCinsuredDto.getPhoneNumber())){

								// Builds the message the same way as the mobile branch, but from
								// the phone-number field.
								if(!policyNoPhoneNo.containsKey(prpCinsuredDto.getPolicyNo())){
									String endDateString =  new Date(prpCmainSchemaTemp.getEndDate()).get(Date.YEAR)+"年"
									+new Date(prpCmainSchemaTemp.getEndDate()).get(Date.MONTH)+"月"
									+new Date(prpCmainSchemaTemp.getEndDate()).get(Date.DATE)+"日";////讫期
									String phoneNoValue = prpCinsuredDto.getPhoneNumber()+"%";
                                                                 
									if("0506,0586,0546,0556".indexOf(prpCmainSchemaTemp.getRiskCode()) > -1){
                                                                          
										if(!"".equals(valueTemp) && valueTemp.length() > 1){
											//有关联保单时，找出对应的交强险
											BLPrpCmain blPrpCmainOther = new BLPrpCmain();
											blPrpCmainOther.query( " 1=1 and policyno='"+valueTemp+"' ");
											if(blPrpCmainOther != null && blPrpCmainOther.getArr(0) != null){
												PrpCmainSchema prpCmainSchemaOther = blPrpCmainOther.getArr(0);
												String endDateStringOther =  new Date(prpCmainSchemaOther.getEndDate()).get(Date.YEAR)+"年"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.MONTH)+"月"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.DATE)+"日";////讫期
												phoneNoValue += "交强险将于"+endDateStringOther+"到期，";
											}
										}

										phoneNoValue += "商业险将于"+endDateString+"到期。";
									}

									else if("0507,0587".indexOf(prpCmainSchemaTemp.getRiskCode()) > -1){
									
										

										// Unlike the mobile branch, here the linked commercial
										// date comes before the own compulsory date.
										if(!"".equals(valueTemp) && valueTemp.length() > 1){

											BLPrpCmain blPrpCmainOther = new BLPrpCmain();
											blPrpCmainOther.query( " 1=1 and policyno='"+valueTemp+"' ");
											if(blPrpCmainOther != null && blPrpCmainOther.getArr(0) != null){
												PrpCmainSchema prpCmainSchemaOther = blPrpCmainOther.getArr(0);
												String endDateStringOther =  new Date(prpCmainSchemaOther.getEndDate()).get(Date.YEAR)+"年"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.MONTH)+"月"
												+new Date(prpCmainSchemaOther.getEndDate()).get(Date.DATE)+"日";////讫期
												phoneNoValue += "商业险将于"+endDateStringOther+"到期，";
											}
										}
										phoneNoValue += "交强险将于"+endDateString+"到期。";

									}
									phoneNoValue += "%"+valueTemp;
									policyNoPhoneNo.put(prpCinsuredDto.getPolicyNo(),phoneNoValue);	

								}

							}
						}								
					}

				}

			}
		}


		// The list always holds exactly one element: the policy-number-to-value map, which may be
		// empty.
		phoneList.add(policyNoPhoneNo);
		return phoneList;

	}



	/**
	 * 功能：判断是否是手机号<br>
	 * <br>Function：<br>
	 * @return
	 */
	public boolean isMobileNumber(String mobileNumber){
		// True only for a non-blank string of exactly 11 characters starting with "1", such as
		// "13912345678". The length is checked on the untrimmed string.
		if(mobileNumber != null && !"".equals(mobileNumber.trim())){
			if(mobileNumber.length() == 11 && mobileNumber.startsWith("1")){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * 功能：记录发送信息的发送人和发送时间<br>
	 * <br>Function：<br>
	 * @throws Exception
	 */
	public void recordSMSInfo(String policyNo,String policyNoOther,String senderName) throws Exception{
		//执行记录操作
		try{

			String requestXML = "";
			

			DateTime currentDate = new DateTime();
			// The first 19 characters of the current timestamp become the send date stored on both
			// policies and written to the log line.
			String dateTime =currentDate.current().toString().substring(0,19);

			//保单的更新和信息记录(有保单号的情况)
			if(policyNo != null && !"".equals(policyNo) && policyNo.length() > 1){
				// policyNo and policyNoOther are each handled alike when longer than one
				// character. The record gets SMS flag "1", the sender when non-null, and the send
				// date, then is updated and logged.
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				PrpCmainSchema prpCmainSchema = null;
				blPrpCmain.query(" 1=1 and policyno='"+escapeLiteral(policyNo)+"' ");
				prpCmainSchema = blPrpCmain.getArr(0);
				if(prpCmainSchema != null){		

					// Flag "1" keeps this policy out of later getNumbersForPolicyInfos selections.
					prpCmainSchema.setSmsFlag("1");
					if(senderName != null){
						prpCmainSchema.setSmsSender(senderName);
					}	
					prpCmainSchema.setSmsSendDate(dateTime);
					requestXML = "保单："+policyNo+"续保短信已发送，发送人："+senderName+"，发送时间："+dateTime;
					blPrpCmain.update();
					SMSPolicyLogger.printData(requestXML);	
				}
			}

			//关联保单的更新和信息记录(有关联保单号的情况)
			if(policyNoOther != null && !"".equals(policyNoOther) && policyNoOther.length() > 1){
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				PrpCmainSchema prpCmainSchema = null;
				blPrpCmain.query(" 1=1 and policyno='"+escapeLiteral(policyNoOther)+"' ");
				prpCmainSchema = blPrpCmain.getArr(0);
				if(prpCmainSchema != null){		

					prpCmainSchema.setSmsFlag("1");
					if(senderName != null){
						prpCmainSchema.setSmsSender(senderName);
					}	
					prpCmainSchema.setSmsSendDate(dateTime);
					requestXML = "保单："+policyNoOther+"续保短信已发送，发送人："+senderName+"，发送时间："+dateTime;
					blPrpCmain.update();
					SMSPolicyLogger.printData(requestXML);	
				}
			}	

		}catch (Exception e) {
			// Exceptions are only printed, so callers never receive query or update failures from
			// this method.
			e.printStackTrace();
		}
	}

	/**
	 * 功能：获取车牌号码<br>
	 * <br>Function：<br>
	 * @throws Exception
	 */
	public String getLicenseNo(String policyNo) throws Exception{
		// Returns the licence number from the first car item row, or "" when there is none or the
		// lookup throws.
		String strLicenseNo = "";
		try{
			PrpCitemCarSchema prpCitemCarSchema = null;
			BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
            blPrpCitemCar.query(" policyno= '"+escapeLiteral(policyNo)+"' ");
			if(blPrpCitemCar.getSize() > 0){
				prpCitemCarSchema = blPrpCitemCar.getArr(0);
				strLicenseNo = prpCitemCarSchema.getLicenseNo();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return strLicenseNo;
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'B becomes
	 * O''B; null is returned as null.
	 */
	private static String escapeLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}


}
