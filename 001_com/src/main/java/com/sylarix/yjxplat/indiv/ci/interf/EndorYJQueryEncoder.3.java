package com.sylarix.yjxplat.indiv.ci.interf;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;

public class EndorYJQueryEncoder {

	/**
	 * Writes the policy holder block from the policy's insured records whose insured flag is "2".
	 * If none match, every element is written with an empty value.
	 */
	protected void addSinglePolicyHolderInfo(StringBuffer buf,
			BLPolicy blPolicy, BLEndorse blEndorse) throws Exception {
		// 投保人信息  
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCinsuredNatureSchema cinsuredNatureSchema = null;
		PrpPinsuredSchema pinsuredSchema = null;
		String strCutomerSequenceNo = "";
		String strLivingAddress = "";
		String strAddress = "";
		String strHouseholdAddress = "";
		String strPostalcode = "";
		String strPhoneNo = "";
		String strEmail = "";
		String strMobile = "";
		String strHomePhone = "";
		boolean isPinsured = false;
		// The break only leaves the inner loop, so when several nature records carry flag "2", the
		// last one decides which values are written.
		for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {
			cinsuredNatureSchema = blPolicy
					.getBLPrpCinsuredNature().getArr(j);
			// The nature record's insured flag must not be null here, or equals throws.
			if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {
				for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {
					prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);
					if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
						strCutomerSequenceNo = prpCinsuredSchema
								.getCustomerSequenceNo();
						strLivingAddress = prpCinsuredSchema.getInsuredAddress();
						// The mailing address falls back to the insured address, then the nature
						// record's room address, then "中国", so ADDRESS is never empty.
						strAddress = prpCinsuredSchema.getPostAddress();
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = prpCinsuredSchema.getInsuredAddress();
						}
						// The living address falls back to the room address only, so it can still
						// be null or empty.
						if (strLivingAddress == null
								|| "".equals(strLivingAddress)) {
							strLivingAddress = cinsuredNatureSchema.getRoomAddress();
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = "中国";
						}
						strHouseholdAddress = cinsuredNatureSchema.getRoomAddress();
						strPostalcode = cinsuredNatureSchema.getRoomPostCode();
						strPhoneNo = prpCinsuredSchema.getPhoneNumber();
						// The phone tries the insured's phone, then the insured's mobile, then the
						// nature record's room phone, then its mobile, and finally a fixed
						// placeholder.
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = prpCinsuredSchema.getMobile();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = cinsuredNatureSchema.getRoomPhone();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = cinsuredNatureSchema.getMobile();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = "***********";
						}
						strEmail = prpCinsuredSchema.getEmail();
						// MOBILE is taken from the nature record, not from the insured record used
						// for the phone.
						strMobile = cinsuredNatureSchema.getMobile();
						break;
					}
				}
			}
		}

		buf.append("<SINGLE_POLICY_HOLDER_INFO>");
		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);// 客户序列号
		addNode(buf, "LIVING_ADDRESS", strLivingAddress);// 居住地址
		addNode(buf, "ADDRESS", strAddress); // 通讯地址
		addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);// 户籍地址
		addNode(buf, "POSTALCODE", strPostalcode);// 邮编
		addNode(buf, "PHONE_NO", strPhoneNo);// 联系电话
		addNode(buf, "EMAIL", strEmail);// 电子邮箱
		addNode(buf, "HOME_PHONE", strHomePhone);// 家庭电话
		addNode(buf, "MOBILE", strMobile);// 移动电话
		buf.append("</SINGLE_POLICY_HOLDER_INFO>");
		
	}
}
