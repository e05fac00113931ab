package com.sylarix.yjxplat.indiv.ci.interf;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.string.ChgData;
import java.text.DecimalFormat;
import java.util.Hashtable;

/**
 * Builds the XML request body for an endorsement query, appending elements to a caller-supplied
 * StringBuffer.
 */
public class EndorYJQueryEncoder {


	/**
	 * Appends one INSURED_LIST element, with one INSURED child per qualifying insured person. The
	 * endorsement type picks the source rows: 07 and 08 read endorsement insured rows, 05 reads
	 * the CP insured rows of blCPolicy, and 15, 16 and 17 read policy insured rows touched by
	 * endorsement item kinds. Any other type yields an empty INSURED_LIST.
	 */
	protected void addInsuredList(StringBuffer buf,BLPolicy blPolicy,BLCPolicy blCPolicy, BLEndorse blEndorse,String endorType) throws Exception {
		
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpCmainSchema prpCmainSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCPinsuredSchema prpCPinsuredSchema = null;
		PrpPinsuredSchema prpPinsuredSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		// Two fixed decimals and no grouping separators, so 0 becomes "0.00" and 12345.6 becomes
		// "12345.60".
		DecimalFormat format = new DecimalFormat("####0.00");
		String strCutomerSequenceNo = "";
		String strProposalNo = "";
		String stroccupationCode = "";
		String strStartDate = "";
		String strEndDate = "";
		String strInsuredEelation = "";
		String strLivingAddress = "";
		String strAddress = "";
		String strHouseholdAddress = "";
		String strPostalcode = "";
		String strPhoneNo = "";
		String strEmail = "";
		String strMobile = "";
		String flag = "";
		// Each pass overwrites the values, so with several main rows the proposal number and start
		// date come from the last one.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			strProposalNo = prpCmainSchema.getProposalNo();//投保单号
			strStartDate = correctDate(prpCmainSchema.getStartDate());//保险起期
		}
		// The expiry date comes from the first CP main row only, and stays "" when that row is
		// null.
		if(blCPolicy.getBLPrpCPmain().getArr(0)!=null){
			strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());//保险止期
		}
		buf.append("<INSURED_LIST>");
		// The flag is compared with the first character of each endorsement insured row's Flag, so
		// only rows changed in the direction of this endorsement are sent.
		if (endorType.equals("07")) { //增加被保险人批单
			flag = "I";
		} else if (endorType.equals("08")) { //减少被保险人批单
			flag = "D";
		} else if (endorType.equals("05")) { //变更被保险人批单
			flag = "U";
		}
		// Add and remove endorsements both take the insured from the endorsement itself, not from
		// the policy.
		if("07,08".indexOf(endorType)>-1){
			for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
				// Only rows with insured flag "1" are sent. substring(0,1) needs a Flag of at
				// least one character.
				if (prpPinsuredSchema.getInsuredFlag().equals("1") && prpPinsuredSchema.getFlag().substring(0,1).equals(flag)) { //被保险人标志为1，且批改标志与批单类型对应
					strCutomerSequenceNo  = prpPinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpPinsuredSchema.getOccupationCode());
					// Any mapped code that is not exactly seven characters long is replaced by the
					// default code.
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					strInsuredEelation = getInsuredEelation(prpPinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpPinsuredSchema.getInsuredAddress();
					strAddress = prpPinsuredSchema.getPostAddress();//联系地址
					// The mailing address falls back first to the insured address, then to "中国",
					// so ADDRESS is never empty.
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpPinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpPinsuredSchema.getPostCode();//邮编
					strPhoneNo = prpPinsuredSchema.getMobile(); //联系电话
					// The phone number prefers the mobile number. The same value is also sent as
					// HOME_PHONE.
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpPinsuredSchema.getPhoneNumber();
					}
					strEmail = prpPinsuredSchema.getEmail();//电子邮箱
					strMobile = prpPinsuredSchema.getMobile();//手机号码
					for(int j=0;j<blEndorse.getBLPrpPitemKind().getSize();j++)
					{
						prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(j);
						// Item kinds are tied to an insured by FamilyNo matching the insured
						// SerialNo. Every matching amount counts toward the accident total, even
						// when it also counts toward illness or hospital. Blank amounts count as
						// zero through chgStrZero.
						if (prpPitemKindSchema.getFamilyNo().equals(prpPinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							if(prpPitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							}
							if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					// The hospital allowance is the summed amount divided by 180, rounded up. For
					// example, 1000 / 180 = 5.56, which becomes 6 and is sent as "6.00".
					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					//增加被保险人批单时，添加该被保险人的险别结构
					if("07".equals(endorType)){
						addCoverAgeList(buf,blPolicy,blCPolicy,blEndorse,prpPinsuredSchema.getSerialNo(),endorType);
					}
					buf.append("</INSURED>");
				}
			}
		}else  if("05".indexOf(endorType)>-1){ //变更被保险人批单
			Hashtable citemkinds = new Hashtable();
			getCItemKindList(blPolicy,blCPolicy,blEndorse,citemkinds);
			// The totals here come from the policy item kinds, not from the endorsement item
			// kinds.
			for (int i = 0; i < blCPolicy.getBLPrpCPinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(i);
				if ("1".equals(prpCPinsuredSchema.getInsuredFlag())) { //被保险人标志为1
					strCutomerSequenceNo  = prpCPinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCPinsuredSchema.getOccupationCode());
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					strInsuredEelation = getInsuredEelation(prpCPinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpCPinsuredSchema.getInsuredAddress();
					strAddress = prpCPinsuredSchema.getPostAddress();//联系地址
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpCPinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpCPinsuredSchema.getPostCode();//邮编
					strPhoneNo = prpCPinsuredSchema.getMobile(); //联系电话
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpCPinsuredSchema.getPhoneNumber();
					}
					strEmail = prpCPinsuredSchema.getEmail();//电子邮箱
					strMobile = prpCPinsuredSchema.getMobile();//手机号码
					for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++)
					{
						prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);
						//ZH开头的险种只取26、27开头的险别
						if (prpCitemKindSchema != null && prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
							System.err.println(prpCitemKindSchema.getKindCode());
							if (!prpCitemKindSchema.getKindCode().startsWith("26") && !prpCitemKindSchema.getKindCode().startsWith("27")) {
								continue;
							}
						}
						if (prpCitemKindSchema.getFamilyNo().equals(prpCPinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							if(prpCitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
							if(prpCitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					// Same rounding as the add/remove branch: for example, 360 / 180 becomes
					// "2.00".
					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					buf.append("</INSURED>");
				}
			}
		}else  if("15,16,17".indexOf(endorType)>-1){
			//批单中被保险人的序号
			Hashtable serialNos = new Hashtable();
			for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
				prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
				serialNos.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema.getSerialNo());
			}
			//批单险别涉及的被保险人序号
			Hashtable familyNos = new Hashtable();
			for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) {
				prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
				if (!familyNos.containsKey(prpPitemKindSchema.getFamilyNo())) {
					familyNos.put(prpPitemKindSchema.getFamilyNo(), prpPitemKindSchema.getFamilyNo());
				}
			}
			for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
				// Picks policy insured persons whose coverage changed in this endorsement but who
				// are not listed as endorsement insured rows themselves, so nobody is reported
				// twice.
				if (familyNos.containsKey(prpCinsuredSchema.getSerialNo()) && !serialNos.containsKey(prpCinsuredSchema.getSerialNo()) && "1".equals(prpCinsuredSchema.getInsuredFlag())) { //批单险别涉及、批单被保险人中没有且被保险人标志为1的保单被保险人
					strCutomerSequenceNo  = prpCinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCinsuredSchema.getOccupationCode());
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					strInsuredEelation = getInsuredEelation(prpCinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpCinsuredSchema.getInsuredAddress();
					strAddress = prpCinsuredSchema.getPostAddress();//联系地址
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpCinsuredSchema.getPostCode();//邮编
					strPhoneNo = prpCinsuredSchema.getMobile(); //联系电话
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpCinsuredSchema.getPhoneNumber();
					}
					strEmail = prpCinsuredSchema.getEmail();//电子邮箱
					strMobile = prpCinsuredSchema.getMobile();//手机号码
					// Amounts come from the policy item kinds, using the same ZH filter and
					// summing rules as the change branch.
					for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++)
					{
						prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);
						//ZH开头的险种只取26、27开头的险别
						if (prpCitemKindSchema != null && prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
							System.err.println(prpCitemKindSchema.getKindCode());
							if (!prpCitemKindSchema.getKindCode().startsWith("26") && !prpCitemKindSchema.getKindCode().startsWith("27")) {
								continue;
							}
						}
						if (prpCitemKindSchema.getFamilyNo().equals(prpCinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							if(prpCitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
							if(prpCitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					// These endorsement types always append the coverage list for each reported
					// insured, before the closing tag.
					addCoverAgeList(buf,blPolicy,blCPolicy,blEndorse,prpCinsuredSchema.getSerialNo(),endorType);
					buf.append("</INSURED>");
				}
			}
		}
		// The list is always closed, even when no INSURED element was written.
		buf.append("</INSURED_LIST>");
	}
}
