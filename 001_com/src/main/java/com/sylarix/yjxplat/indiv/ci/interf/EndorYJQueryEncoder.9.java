package com.sylarix.yjxplat.indiv.ci.interf;
import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacadeBase;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.yjxplat.common.UIItemKindUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class EndorYJQueryEncoder {

	protected void addGroupSingerHolderInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {

		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCinsuredNatureSchema cinsuredNatureSchema = null;
		String strCutomerSequenceNo = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo = "";
        String strEmail = "";
        String strMobile = "";
        String strHomePhone = "";
		// When several nature rows carry flag "2", the last one wins. prpCinsuredSchema keeps the
		// last insured row if no insured has flag "2", and stays null if there are no insured rows
		// at all.
		for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {
			cinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(j);
			if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {
				for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {
					prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);
					if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
						strCutomerSequenceNo = prpCinsuredSchema.getCustomerSequenceNo();
						break;
					}
				}
				strLivingAddress = cinsuredNatureSchema.getRoomAddress(); 
                // This dereferences prpCinsuredSchema, so it needs at least one insured row
                // whenever a nature row has flag "2".
                strAddress = prpCinsuredSchema.getInsuredAddress();
				// The address falls back first to the room address and then to a fixed default, so
				// ADDRESS is never empty.
				if (strAddress ==  null || "".equals(strAddress))
					strAddress = strLivingAddress;
				if (strAddress ==  null || "".equals(strAddress))
					strAddress = "\u4e2d\u56fd";
                strHouseholdAddress = cinsuredNatureSchema.getRoomAddress();//戸籍住所
                strPostalcode = cinsuredNatureSchema.getRoomPostCode();//郵便
                strPhoneNo = cinsuredNatureSchema.getRoomPhone();//自宅電話
                // The phone falls back from room phone to mobile and then to a masked placeholder.
                if(strPhoneNo== null || strPhoneNo.equals(""))
                	strPhoneNo = cinsuredNatureSchema.getMobile();
                if(strPhoneNo== null || strPhoneNo.equals(""))
                	strPhoneNo ="***********";
                strEmail = prpCinsuredSchema.getEmail();
                strMobile = prpCinsuredSchema.getMobile();
                strHomePhone = cinsuredNatureSchema.getRoomPhone();//自宅电话码
			}
		}
		buf.append("<GROUP_SINGER_HOLDER_INFO>");
		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
        addNode(buf, "LIVING_ADDRESS", strLivingAddress);
        addNode(buf, "ADDRESS", strAddress);
        addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
        addNode(buf, "POSTALCODE", strPostalcode);
        addNode(buf, "PHONE_NO", strPhoneNo);
        addNode(buf, "EMAIL", strEmail);
        addNode(buf, "HOME_PHONE", strHomePhone);
        addNode(buf, "MOBILE", strMobile);
		buf.append("</GROUP_SINGER_HOLDER_INFO>");

	}

	protected void addGroupCompanyHolderInfo(StringBuffer buf, BLPolicy blPolicy,BLCPolicy blCPolicy) throws Exception {
		PrpCPinsuredSchema prpCPinsuredSchema = null;
        String strCompanyName = "";
        String strOrganizationCode = "";
        String strCritType = "";
        String strCritCode = "";
        String strCompanyNature = "";
        String strIndustryClassIfication = "";
        String strContact = "";
        // Reads row 0 of the casualty table, so at least one casualty row must exist.
        String numberofUnits = blCPolicy.getBLPrpCPmainCasualty().getArr(0).getUnitCount();//参保
		// If several insured rows have flag "2", the last one overwrites the others.
		for (int j = 0; j < blCPolicy.getBLPrpCPinsured().getSize(); j++) {
			prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(j);
			if (prpCPinsuredSchema.getInsuredFlag().equals("2")) {
				strCompanyName = prpCPinsuredSchema.getInsuredName();
				// The organization code is filled only for identify type "71". For any other type
				// it stays empty, while CRITCODE still carries the number.
				if (prpCPinsuredSchema.getIdentifyType().equals("71"))
					strOrganizationCode = prpCPinsuredSchema.getIdentifyNumber();//或被保险人企业证件号码
				strCritType = getCritType(prpCPinsuredSchema.getIdentifyType());
				strCritCode = prpCPinsuredSchema.getIdentifyNumber();
                strCompanyNature = getCompanyNature(prpCPinsuredSchema.getBusinessSort());
                strIndustryClassIfication = getIndustryClassIfication(prpCPinsuredSchema.getBusinessSource());
                strContact = prpCPinsuredSchema.getLinkerName();
			}
		}
		buf.append("<GROUP_COMPANY_HOLDER_INFO>");
		addNode(buf, "COMPANY_NAME", strCompanyName);
		addNode(buf, "ORGANIZATION_CODE", strOrganizationCode);
		addNode(buf, "CRITTYPE", strCritType);
		addNode(buf, "CRITCODE", strCritCode);
        addNode(buf, "SOCIAl_SECURITY_NO", "");
        addNode(buf, "COMPANY_NATURE", strCompanyNature);
        addNode(buf, "INDUSTRY_CLASSIFICATION", strIndustryClassIfication);
        addNode(buf, "LEGAL_REPRESENTATIVE", "");
        addNode(buf, "CONTACT", strContact);
        addNode(buf, "NUMBEROF_UNITS", numberofUnits);
		buf.append("</GROUP_COMPANY_HOLDER_INFO>");
	}

	// 団体被保険者リストセグメント
	protected void addGroupInsuredList(StringBuffer buf, BLPolicy blPolicy,
			BLCPolicy blCPolicy, BLEndorse blEndorse,String endorType) throws Exception {

        BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpCmainSchema prpCmainSchema = null;
		PrpCPmainSchema prpCPmainSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpPinsuredSchema prpPinsuredSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PrpCvirturlItemSchema  prpCvirturlItemSchema = null;
        //虚拟保单
        PrpPVirturlItemDto pVirturlItemDto = null;
        BLPrpPVirturlItemFacadeBase pvirturlItemFacadeBase= new BLPrpPVirturlItemFacadeBase();
        String conditionsPV = "";
		String strCutomerSequenceNo = "";
        String strCustomerNo = "";
        String stroccupationCode = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo="";
        String strEmail = "";
        String strMobile = "";
		String strStartDate="20160101",strEndDate="20160101";
		String flag = "", policyType = "",strRiskcode="";
		String cVirturFlag=" 1,11";
		String seriFamilyNo = "";
		List<String> cutomerSequenceNoList =null;
		boolean cutomerSequenceTF = true;
		// The end date always comes from row 0 of the CP main table. The start date, policy type
		// and risk code come from the last row of the main table.
		prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
				prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
				strStartDate = correctDate(prpCmainSchema.getStartDate());// 开始时间
				strEndDate = correctDate(prpCPmainSchema.getEndDate());
				policyType = prpCmainSchema.getPolicyType();
				strRiskcode = prpCmainSchema.getRiskCode();
		}
		
        // Maps the endorsement type to the first character expected in the endorsement insured
        // flag. The mapping is 07→I, 08→D and 05→U; any other type leaves flag empty.
        if(endorType.equals("07")){
                flag = "I";
        }else if(endorType.equals("08")){
                flag = "D";
        }else if(endorType.equals("05")){
                flag = "U";
        }
		String policyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		
		// Policy number and endorsement type are passed through quoteLiteral before being spliced
		// into the condition text, because findByConditions takes a raw SQL fragment.
		conditionsPV = new StringBuilder(" policyno= '")
        .append(quoteLiteral(policyNo)).append("' and rationtype ='").append(quoteLiteral(endorType)).append("' and endorseno is null and flag in('1','11') and virturlflag ='0' ")
        .toString();
		// Virtual items for this policy and endorsement type that have no endorsement number yet,
		// with flag 1 or 11 and virtual flag 0.
		List<PrpPVirturlItemDto> pvirturlItemDtoList=(List<PrpPVirturlItemDto>) pvirturlItemFacadeBase.findByConditions(conditionsPV);
		String rationType="";
		Hashtable citemkinds = new Hashtable();
        Hashtable citemkindsRationType = new Hashtable();
        Hashtable itemkindsRationType = new Hashtable();
        Hashtable cpitemkindsRationType = new Hashtable(); 
        Hashtable pitemkindsRationType = new Hashtable();
        UIItemKindUtil uiItemKindUtil = new UIItemKindUtil();
        
		// For risk 2714, item kinds are grouped per ration type into four tables. Later steps pick
		// one group by the virtual policy's ration type instead of building a single list.
		if(strRiskcode!=null&&"2714".equals(strRiskcode)){
	        
			uiItemKindUtil.getCItemKindList2714(blPolicy, citemkindsRationType);
	        uiItemKindUtil.getTitemKindList2714(blPolicy, itemkindsRationType);
	        uiItemKindUtil.getCPItemKindList2714(blCPolicy, cpitemkindsRationType);
	        uiItemKindUtil.getPItemKindList2714(blEndorse, pitemkindsRationType);
		}

		
        buf.append("<INSURED_LIST>");
        
        // This is a substring test on the literal "07,08", not a list lookup, so "07" and "08"
        // both match. So does any other substring such as "7" or "". The same holds for "05" and
        // "15,16,17" below.
        if("07,08".indexOf(endorType)>-1){
        	for (int ii = 0; ii < blPolicy.getBLPrpCinsured().getSize(); ii++) {
                prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(ii);
                if("1".equals(prpCinsuredSchema.getInsuredFlag())){
                    seriFamilyNo = prpCinsuredSchema.getSerialNo();
                }
			}
        	// For other risk codes, one combined item-kind list is built instead.
        	if(strRiskcode!=null&&!"2714".equals(strRiskcode)){
        		getCItemKindList(blPolicy, blCPolicy, blEndorse, citemkinds); 
        	}
            
        	for (int i = 0; i <pvirturlItemDtoList.size(); i++) {
        		pVirturlItemDto = new PrpPVirturlItemDto();
        		pVirturlItemDto =  pvirturlItemDtoList.get(i);
				strCutomerSequenceNo = pVirturlItemDto.getCustomerSequenceNo();
				// stroccupationCode is never read from the virtual item in this branch, so it is
				// always set to "9999999".
				if(stroccupationCode.equals("") || stroccupationCode.length() != 7){
            		stroccupationCode = "9999999";
				}
				strCustomerNo = pVirturlItemDto.getFamilyNo();
				strLivingAddress = pVirturlItemDto.getAddress();
                strAddress = pVirturlItemDto.getAddress();
				if(strAddress ==  null || "".equals(strAddress))
					strAddress = strLivingAddress;
				if(strAddress ==  null || "".equals(strAddress))
					strAddress = "\u4e2d\u56fd";
                // Any phone value that is still empty from earlier iterations is replaced by a
                // masked placeholder. The same value is sent as both PHONE_NO and HOME_PHONE.
                if(strPhoneNo.equals("") || strPhoneNo== null)
                	strPhoneNo ="******";
                //根据虚拟保单险别，取承保和批单下的数据
                rationType = pVirturlItemDto.getRemark();
                // For risk 2714, the policy item kinds are switched to the group matching the
                // virtual item's ration type, which is kept in its remark. If no group matches,
                // the previous citemkinds is kept.
                if(rationType!=null&&!"".equals(rationType)&&strRiskcode!=null&&"2714".equals(strRiskcode)){
                	if(citemkindsRationType.size()>0){
                		Iterator cit = citemkindsRationType.keySet().iterator(); 
                		while(cit.hasNext()){
                			String key = (String) cit.next();
                			if(rationType.equals(key)){
                				citemkinds = (Hashtable) citemkindsRationType.get(key);
                				break;
                			}
                		}
                	} 
                }
				
				buf.append("<INSURED>");
				addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
				addNode(buf, "CUSTOMER_NO", strCustomerNo);
				addNode(buf, "OCCUPATION_CODE", stroccupationCode);
				addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
				addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
				addNode(buf, "INSURED_TYPE","01");
                addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                addNode(buf, "ADDRESS", strAddress);
                addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                addNode(buf, "POSTALCODE", strPostalcode);
                addNode(buf, "PHONE_NO", strPhoneNo);
                addNode(buf, "EMAIL", strEmail);
                addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
                addNode(buf, "MOBILE", strMobile);
                if ("07".equals(endorType)) {
                	if (strRiskcode != null && "2714".equals(strRiskcode)) {
						// prpCinsuredSchema still holds the last row from the insured scan above,
						// so every virtual item here passes that row's serial number. With an
						// empty insured list it is null.
						addCoverAgeListAll07(buf, blPolicy, blCPolicy, blEndorse, prpCinsuredSchema.getSerialNo(), endorType, citemkinds);
			        } else {
			        	addCoverAgeListAll07Common(buf, blPolicy, blCPolicy, blEndorse, prpCinsuredSchema.getSerialNo(), endorType, citemkinds);
			        }
				}
				buf.append("</INSURED>");
			}
        	
        }else if("05".indexOf(endorType)>-1){
        	
        	Hashtable serialNos = new Hashtable();
            
            // Collects insured rows with flag "1" whose endorsement flag starts with the mapped
            // letter, keyed by serial number. This method calls substring(0,1) on the flag, so it
            // assumes the flag is non-null and non-empty.
            for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
                prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
                if(prpPinsuredSchema.getInsuredFlag().equals("1") && prpPinsuredSchema.getFlag().substring(0,1).equals(flag)){
                    serialNos.put(prpPinsuredSchema.getSerialNo(),prpPinsuredSchema);
                }
            }
            for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
                prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
                // Only policy insured rows whose serial number appears in the endorsement set are
                // emitted.
                if(serialNos.containsKey(prpCinsuredSchema.getSerialNo())){
                    strCutomerSequenceNo = prpCinsuredSchema.getCustomerSequenceNo();
                    stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCinsuredSchema.getOccupationCode());
                    // Occupation codes that are not exactly 7 characters long are replaced by
                    // "9999999".
                    if(stroccupationCode.equals("") || stroccupationCode.length() != 7){
                		stroccupationCode = "9999999";
             	   	}
                    strCustomerNo = prpCinsuredSchema.getSerialNo();
                    strLivingAddress = prpCinsuredSchema.getInsuredAddress();
                    // The postal address is preferred. It falls back to the insured address and
                    // then to a fixed default.
                    strAddress = prpCinsuredSchema.getPostAddress();
                    if (strAddress ==  null || "".equals(strAddress))
                            strAddress = strLivingAddress;
        			if(strAddress ==  null || "".equals(strAddress))
        				strAddress = "\u4e2d\u56fd";
                    strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();//戸籍住所
                    strPostalcode = prpCinsuredSchema.getPostCode();//郵便
                    strPhoneNo = prpCinsuredSchema.getMobile();
                    // The phone falls back from mobile to phone number and then to a masked
                    // placeholder.
                    if(strPhoneNo== null || strPhoneNo.equals(""))
                    	strPhoneNo = prpCinsuredSchema.getPhoneNumber();
                    if(strPhoneNo== null || strPhoneNo.equals(""))
                    	strPhoneNo ="***********";
                    strEmail = prpCinsuredSchema.getEmail();
                    strMobile = prpCinsuredSchema.getMobile();
                    buf.append("<INSURED>");
                    addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
                    addNode(buf, "CUSTOMER_NO", strCustomerNo);
                    addNode(buf, "OCCUPATION_CODE", stroccupationCode);
                    addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
                    addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
                    addNode(buf, "INSURED_TYPE","01");
                    addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                    addNode(buf, "ADDRESS", strAddress);
                    addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                    addNode(buf, "POSTALCODE", strPostalcode);
                    addNode(buf, "PHONE_NO", strPhoneNo);
                    addNode(buf, "EMAIL", strEmail);
                    addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
                    addNode(buf, "MOBILE", strMobile);
                    buf.append("</INSURED>");
                }            
            }
        	}else if("15,16,17".indexOf(endorType)>-1){
        		 cutomerSequenceNoList = new ArrayList<String>();
        	     BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
				 String condition = " policyNo = '"+quoteLiteral(policyNo)+"'";				
	             blPrpCvirturlItem.getCountInsured(condition);
        		Hashtable itemkinds = new Hashtable();
	            Hashtable cPItemkinds = new Hashtable();
	            Hashtable eItemkinds = new Hashtable(); 
        		if(strRiskcode!=null&&!"2714".equals(strRiskcode)){
					getItemKindList(blPolicy, blCPolicy, blEndorse, itemkinds,
	                        cPItemkinds, eItemkinds);
        		}
	            eItemkinds.keySet().iterator();	            
	            boolean uploadFlag = true;

				new DecimalFormat("####0.00");

				 // Needs at least one endorsement main row.
				 String endorseNo = blEndorse.getBLPrpPmain().getArr(0).getEndorseNo();
				 List<PrpPVirturlItemDto> pvirturlItemList = null;
	            // Only non-virtual rows (virtual flag "0") with flag 1 or 11 are considered.
	            for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {
	                prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem().getArr(i);
	                // cVirturFlag is also tested by substring, so flags "1" and "11" both match
	                // here.
	                if ("0".equals(prpCvirturlItemSchema.getVirturlFlag()) && cVirturFlag.indexOf(prpCvirturlItemSchema.getFlag())>-1) {	                	
	    				strCutomerSequenceNo = prpCvirturlItemSchema.getCustomerSequenceNo();
	    					/** 取相同险别操作的虚拟保单及原有虚拟保单 */	    						
			    					conditionsPV = new StringBuilder(" policyno= '")
			    					.append(quoteLiteral(policyNo)).append("' and rationtype ='").append("07").append("' and (endorseno is null or endorseno = '").append(quoteLiteral(endorseNo)).append("') and flag in('1','11') and virturlflag ='0' and customerSequenceNo = '").append(quoteLiteral(strCutomerSequenceNo)).append("'")
			    					.toString();			    					
			    					pvirturlItemList =  (List<PrpPVirturlItemDto>)pvirturlItemFacadeBase.findByConditions(conditionsPV);
			    					
	    					// An INSURED node is written only when no matching virtual item
	    					// already exists, either without an endorsement number or under the
	    					// current one.
	    					if (pvirturlItemList == null || pvirturlItemList.size() <= 0) {
	                            if("2708".equals(prpCvirturlItemSchema.getRiskCode())){
	                            	// Once a repeated customer sequence number is seen for risk
	                            	// 2708, cutomerSequenceTF stays false for every later row in
	                            	// this loop, not just the duplicate.
	                            	for (int s = 0; s < cutomerSequenceNoList.size(); s++) {
	                            		String strCutomerSequenceNo1 = cutomerSequenceNoList.get(s);
	                            		if(strCutomerSequenceNo.equals(strCutomerSequenceNo1)){
	                            			cutomerSequenceTF = false;
	                            		}
									}
	                            	cutomerSequenceNoList.add(strCutomerSequenceNo);
	                            }	    				
		                        if(cutomerSequenceTF == true && uploadFlag == true){
		                        	strCustomerNo = prpCvirturlItemSchema.getFamilyNo();		
		                            /** 判断当前虚拟保单和险别是否需要组装险别节点 **/
		                            rationType = prpCvirturlItemSchema.getRationType();
		                            /** 按虚拟保单险别取数 */
		                            Boolean rationFlag = false;
		                            // For risk 2714, all three item-kind tables are replaced by
		                            // the group for this ration type. If several keys match, the
		                            // last one wins.
		                            if(rationType!=null&&!"".equals(rationType)&&strRiskcode!=null&&"2714".equals(strRiskcode)){
		                            	if(pitemkindsRationType.size()>0){
		                            		Iterator pit = pitemkindsRationType.keySet().iterator();
		                            		while(pit.hasNext()){
		                            			String key = (String) pit.next();
		                            			if(rationType.equals(key)){
		                            				rationFlag = true;
		                            				eItemkinds = (Hashtable) pitemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	if(rationFlag == false){
		                            		// For risk 2714, a virtual policy whose ration type
		                            		// has no entry in the endorsement item-kind table is
		                            		// skipped entirely and produces no INSURED node.
		                            		continue;
		                            	}
		                            	if(itemkindsRationType.size()>0){
		                            		Iterator tit = itemkindsRationType.keySet().iterator();
		                            		while(tit.hasNext()){
		                            			String key = (String) tit.next();
		                            			if(rationType.equals(key)){
		                            				itemkinds = (Hashtable) itemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	if(cpitemkindsRationType.size()>0){
		                            		Iterator cpit = cpitemkindsRationType.keySet().iterator();
		                            		while(cpit.hasNext()){
		                            			String key = (String) cpit.next();
		                            			if(rationType.equals(key)){
		                            				cPItemkinds = (Hashtable) cpitemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	
		                            }
		                    // The address, phone and occupation fields are not set in this branch,
		                    // so they carry whatever values remain from earlier assignments in
		                    // this method.
		                    buf.append("<INSURED>");
		                            addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
		                            addNode(buf, "CUSTOMER_NO", strCustomerNo);
		                            addNode(buf, "OCCUPATION_CODE", stroccupationCode);
		                            addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
		                            addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
		                            addNode(buf, "INSURED_TYPE","01");
		                            addNode(buf, "LIVING_ADDRESS", strLivingAddress);
		                            addNode(buf, "ADDRESS", strAddress);
		                            addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
		                            addNode(buf, "POSTALCODE", strPostalcode);
		                            addNode(buf, "PHONE_NO", strPhoneNo);
		                            addNode(buf, "EMAIL", strEmail);
		                            addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
		                            addNode(buf, "MOBILE", strMobile);
		                            addCoverAgeListAll(buf,blPolicy, blCPolicy,  blEndorse,endorType,itemkinds,cPItemkinds,eItemkinds);
				                    buf.append("</INSURED>");		                        
		                        }
	                        } 
	                }
	            }
	        }
        buf.append("</INSURED_LIST>");
	}

	/**
	 * Doubles each single quote so the value can sit inside a single-quoted SQL literal, e.g.
	 * O'Neil becomes O''Neil. A null input returns null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
