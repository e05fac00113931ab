package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

public class EndorYJQueryEncoder {
    protected String strUnderWritingDate = "";

	  /**
     * 获取保单险种明细
     * 
     * @param blPolicy
     *            保单对象
     */
    protected void getItemKindList2714(BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse,
            Hashtable itemkinds, Hashtable cPItemkinds, Hashtable eItemkinds, String rationType) throws Exception {
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        // Two decimals with no grouping separator, so 1234.5 is written as "1234.50". Every value
        // is rounded this way before it is stored back as a string.
        DecimalFormat format = new DecimalFormat("####0.00");
        Double strQuantity = 0.0;
         
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        // Each row is split per unit: premium and amount are divided by its quantity before being
        // stored, so 300.00 over a quantity of 3 is stored as 100.00. A null proposal number or
        // ration type goes through escapeSqlLiteral unchanged and ends up as the text null inside
        // the condition.
        String condition = " proposalno = '" + escapeSqlLiteral(blPolicy.getBLPrpCmain().getArr(0).getProposalNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        blPrpTitemKind.query(condition, 0);
        Double quantity = 0D;
        for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
            prpTitemKindSchema = blPrpTitemKind.getArr(i);
            quantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()));
            // Rows whose quantity is zero, negative or blank (blank reads as zero) are skipped
            // entirely. This also guards every division by quantity below.
            if (rationType != null && rationType.equals(prpTitemKindSchema.getRationType()) && prpTitemKindSchema != null && quantity != null && quantity > 0) {
                // itemkinds belongs to the caller and is keyed by kind code. It may already hold
                // entries from earlier calls, so a repeated kind code adds its per-unit values
                // onto the stored schema instead of replacing it.
                if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
                    PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
                    prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema
                            .getKindCode());
                    // Running total: this row's per-unit premium plus what is already stored. For
                    // example, 200/2 plus an existing 50.00 gives 150.00.
                    prpTitemKindSchema1.setPremium(format.format(Double
                            .parseDouble(ChgData.chgStrZero( prpTitemKindSchema.getPremium()))
                            / quantity.doubleValue()
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getPremium()))) + "");
                    prpTitemKindSchema1.setAmount(format.format(Double
                            .parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                            / quantity.doubleValue()
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getAmount()))) + "");
                    // Only items whose detail name contains "住院" collect a unit amount. Other
                    // kinds keep whatever unit amount they already had.
                    if(prpTitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    	prpTitemKindSchema1.setUnitAmount( format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                                / quantity.doubleValue()
                                + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()))) + "");

                    }			
                    // Removing and then re-putting under the same kind code leaves the table
                    // holding the same updated object.
                    itemkinds.remove(prpTitemKindSchema.getKindCode());
                    itemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);
                } else {
                    // The first occurrence of a kind code sets its unit amount here. Non-"住院"
                    // kinds get "0", so later additions start from a defined value.
                    if(prpTitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    	 prpTitemKindSchema.setUnitAmount( format.format( Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/ quantity.doubleValue()) + "");
                    }else{
                    	 prpTitemKindSchema.setUnitAmount( "0" );
                    }
                    // The per-unit amount is computed after the unit amount above, because that
                    // line still reads the undivided amount from the row.
                    prpTitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount())) / quantity.doubleValue()) + "");
                    prpTitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium())) / quantity.doubleValue()) + "");
                    itemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);
                }
            }
        }
        BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
        // The second pass reads the policy's item kinds by policy number and fills cPItemkinds. It
        // uses the same quantity filter and the same per-kind accumulation.
        condition = " policyno = '" + escapeSqlLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        blPrpCPitemKind.query(condition, 0);
        for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
            prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
            strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
            if (prpCPitemKindSchema != null && strQuantity != null && strQuantity > 0) {
                if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {
                	PrpCPitemKindSchema prpCPitemKindSchema1 = new PrpCPitemKindSchema();
                	prpCPitemKindSchema1 = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());
                	prpCPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))
									/ strQuantity.doubleValue()
									+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getPremium()))) + "");
                	prpCPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
									/ strQuantity.doubleValue()
									+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getAmount()))) + "");
                	if(prpCPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                		// In this merge branch the row's amount is added to the stored unit amount
                		// without being divided by quantity.
                		prpCPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                											+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getUnitAmount()))) + "");	
                	}
                	cPItemkinds.remove(prpCPitemKindSchema1.getKindCode());
                	cPItemkinds.put(prpCPitemKindSchema1.getKindCode(), prpCPitemKindSchema1);
                } else {
                	if(prpCPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                		// The unit amount must be set before premium and amount are overwritten
                		// with their per-unit values, because it reads the raw amount.
                		prpCPitemKindSchema.setUnitAmount(format.format(
                				Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())) / strQuantity.doubleValue())
									+ "");
                	}else{
                		prpCPitemKindSchema.setUnitAmount( "0" );
                	}
                	prpCPitemKindSchema.setPremium(format.format(
                		 Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium())) / strQuantity.doubleValue())
									+ "");
                	prpCPitemKindSchema.setAmount(format.format(
                			Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())) / strQuantity.doubleValue())
									+ "");
                	cPItemkinds.put(prpCPitemKindSchema.getKindCode(), prpCPitemKindSchema);
                }
            }
        }
        
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        // The third pass reads the endorsement's item kinds by endorse number. Besides premium and
        // amount, it also splits the changed premium and changed amount per unit.
        condition = " endorseno = '" + escapeSqlLiteral(blEndorse.getBLPrpPmain().getArr(0).getEndorseNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        
        blPrpPitemKind.query(condition, 0);
        for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
            prpPitemKindSchema = blPrpPitemKind.getArr(i);
            strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()));
            // A quantity of zero or less only skips the merge. Such a row falls through to the
            // else branch and is divided by that quantity.
            if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode()) && strQuantity != null && strQuantity > 0) {
                PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
                prpPitemKindSchema1 = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());
                prpPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium())) / strQuantity.doubleValue()
							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getPremium()))) + "");
                prpPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) / strQuantity.doubleValue()
							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getAmount()))) + "");
                prpPitemKindSchema1.setChgPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) / strQuantity.doubleValue()
                							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgPremium()))) + "");
                prpPitemKindSchema1.setChgAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()
								+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgAmount()))) + "");
                if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                	// For endorsements, the "住院" unit amount is built from the changed amount, not
                	// from the amount.
                	prpPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))/strQuantity.doubleValue()
                				+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getUnitAmount()))) + "");
                }
                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                eItemkinds.put(prpPitemKindSchema1.getKindCode(), prpPitemKindSchema1);
            } else {
            	if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    // The unit amount is taken from ChgAmount before ChgAmount itself is replaced
                    // by its per-unit value.
                    prpPitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()) + "");
            	}else{
            		prpPitemKindSchema.setUnitAmount("0");
            	}
            	prpPitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium())) / strQuantity.doubleValue()) + "");
            	prpPitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) / strQuantity.doubleValue()) + "");
            	prpPitemKindSchema.setChgPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) / strQuantity.doubleValue())+ "");
            	prpPitemKindSchema.setChgAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()) + "");
                eItemkinds.put(prpPitemKindSchema.getKindCode(), prpPitemKindSchema);
            }
        }

    }
	
	   /**
     * 添加核保报文总节点
     * 
     * @param buf
     *            报文
     * @param blPolicy
     *            保单
     * @throws Exception
     */
    protected void addPUnderWritingInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {
        String underwriting_result = "";

        String underwriting_result_des = "";

        String declinedr_eason = "";

        String strState = "";

        String physical_examination = "0";

        strState = "1";
        PrpCmainSchema prpCmainSchema = null;
        // The pattern yyyyMMddHHmmss gives a 14-digit stamp, for example 20240131093000.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        underwriting_result = "10";
        // Only the first main record's policy number decides this. A number starting with "1"
        // switches the result from "10" to "40" and sets reason "99".
        if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {
            underwriting_result = "40";
            declinedr_eason = "99";
        }
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            // strUnderWritingDate is an instance field, so once any call fills it, later calls and
            // the other underwriting node reuse it. The date comes from the first proposal number
            // that yields a non-empty value. If none does, the current time is used.
            if (strUnderWritingDate.equals("")) {
                strUnderWritingDate = getUnderWritingDate(prpCmainSchema.getProposalNo());
                if (strUnderWritingDate.equals("")) {
                    strUnderWritingDate = df.format(new Date());
                }
            }
        }
        buf.append("<POLICY_UNDERWRITING_INFO>");
        addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate);
        addNode(buf, "UNDERWRITING_RESULT", underwriting_result);
        addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des);
        addNode(buf, "DECLINEDR_EASON", declinedr_eason);
        addNode(buf, "STATE", strState);
        addNode(buf, "PHYSICAL_EXAMINATION", physical_examination);
        buf.append("</POLICY_UNDERWRITING_INFO>");

    }

    /**
     * 添加核保报文总节点
     * 
     * @param buf
     *            报文
     * @param blPolicy
     *            保单
     * @throws Exception
     */
    protected void addUnderWritingInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {
        String underwriting_result = "";

        String underwriting_result_des = "";

        String declinedr_eason = "";

        String strState = "";

        String physical_examination = "0";

        strState = "1";
        PrpCmainSchema prpCmainSchema = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        underwriting_result = "10";
        // This mirrors addPUnderWritingInfo. Here, though, DECLINEDR_EASON and
        // PHYSICAL_EXAMINATION are written as the literals "" and "0", so the reason set here does
        // not reach the output.
        if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {
            underwriting_result = "40";
            declinedr_eason = "99";
        }
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            // This shares the cached date with addPUnderWritingInfo. Whichever method runs first
            // fixes the value for both.
            if (strUnderWritingDate.equals("")) {
                strUnderWritingDate = getUnderWritingDate(prpCmainSchema.getProposalNo());
                if (strUnderWritingDate.equals("")) {
                    strUnderWritingDate = df.format(new Date());
                }
            }
        }
        buf.append("<UNDERWRITING_INFO>");
        addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate);
        addNode(buf, "UNDERWRITING_RESULT", underwriting_result);
        addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des);
        addNode(buf, "DECLINEDR_EASON", "");
        addNode(buf, "STATE", strState);
        addNode(buf, "PHYSICAL_EXAMINATION", "0");
        buf.append("</UNDERWRITING_INFO>");

    }

    /**
     * 受益人信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addBeneficiaryList(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy)
            throws Exception {
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        String strCutomerSequenceNo = "";
        String strBenRelation = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo = "";
        String strEmail = "";
        String strMobile = "";
        String strBenPriority = "";
        String strBenProportion = "";

        buf.append("<BENEFICIARY_LIST>");
        for (int j = 0; j < blCPolicy.getBLPrpCPinsured().getSize(); j++) {
            prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(j);
            // Only insured rows with flag "9" become BENEFICIARY nodes. With none, an empty
            // BENEFICIARY_LIST is still written.
            if (prpCPinsuredSchema.getInsuredFlag().equals("9")) {
                strCutomerSequenceNo = prpCPinsuredSchema.getCustomerSequenceNo();
                strBenRelation = getInsuredEelation(prpCPinsuredSchema.getInsuredIdentity());
                strLivingAddress = prpCPinsuredSchema.getInsuredAddress();
                strAddress = prpCPinsuredSchema.getPostAddress();
                // If the postal address is blank, it falls back to the insured address. The
                // insured address is also reused as HOUSEHOLD_ADDRESS.
                if (strAddress == null || "".equals(strAddress)) {
                    strAddress = strLivingAddress;
                }
                strHouseholdAddress = prpCPinsuredSchema.getInsuredAddress();
                strPostalcode = prpCPinsuredSchema.getPostCode();
                // Phone lookup order: mobile, then phone number, then the nature record's room
                // phone, then a masked placeholder.
                strPhoneNo = prpCPinsuredSchema.getMobile();
                if(strPhoneNo == null || strPhoneNo.equals("")) {
                	strPhoneNo =  prpCPinsuredSchema.getPhoneNumber();
                }
                strEmail = prpCPinsuredSchema.getEmail();
                strMobile = prpCPinsuredSchema.getMobile();
                // Nature records are matched by flag "9" and the same serial number. Only the
                // first match is used because of the break.
                for (int jj = 0; jj < blCPolicy.getBLPrpCPinsuredNature().getSize(); jj++) {
                	prpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(jj);
                    if (prpCPinsuredNatureSchema.getInsuredFlag().equals("9")
                            && prpCPinsuredSchema.getSerialNo().equals(
                                    prpCPinsuredNatureSchema.getSerialNo())) {
                        if(strPhoneNo == null || strPhoneNo.equals("")) {
                            strPhoneNo =  prpCPinsuredNatureSchema.getRoomPhone();
                        }
                        // The masked placeholder is applied only when a matching nature record
                        // exists. Without one, the phone can stay empty.
                        if(strPhoneNo == null || strPhoneNo.equals("")) {
                            strPhoneNo = "***********";
                        }
                        if (strAddress == null || "".equals(strAddress)) {
                            strAddress = prpCPinsuredNatureSchema.getRoomAddress();
                        }
                        if (strAddress == null || "".equals(strAddress)) {
                            strAddress = "中国";
                        }
                        if(strMobile == null || strMobile.equals("")) {
                        	strMobile =  prpCPinsuredNatureSchema.getRoomPhone();
                        }
                        break;
                    }

                }
                strBenPriority = prpCPinsuredSchema.getBenefitFlag();
                // BenefitRate is a percentage: 50 becomes 0.5, and 33.333 becomes 0.33 after
                // rounding to 8 and then to 2 places. A blank rate gives 0.
                strBenProportion = Str.round(Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpCPinsuredSchema.getBenefitRate())) / 100, 8), 2)
                        + "";

                buf.append("<BENEFICIARY>");
                addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
                addNode(buf, "BEN_RELATION", strBenRelation);
                addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                addNode(buf, "ADDRESS", strAddress);
                addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                addNode(buf, "POSTALCODE", strPostalcode);
                addNode(buf, "PHONE_NO", strPhoneNo);
                addNode(buf, "EMAIL", strEmail);
                // HOME_PHONE repeats the resolved PHONE_NO value, not a separate field.
                addNode(buf, "HOME_PHONE", strPhoneNo);
                addNode(buf, "MOBILE", strMobile);
                addNode(buf, "BEN_PRIORITY", strBenPriority);
                addNode(buf, "BEN_PROPORTION", strBenProportion);
                addNode(buf, "IS_LEGAL", "0");
                buf.append("</BENEFICIARY>");
            }
        }
        buf.append("</BENEFICIARY_LIST>");
    }

    /**
     * 团险信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addGroupPolicyInfo(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String endorType)
            throws Exception {
        buf.append("<GROUP_POLICY_INFO>");
        addGroupPolicyHolderInfo(buf, blPolicy, blCPolicy);
        // This is a plain substring test on the comma list, not a test against its items. Any
        // endorType found inside the list, including a single digit such as "1" or an empty
        // string, suppresses the insured list.
        if ("01,03,04,06,12,13,14,18,19".indexOf(endorType)==-1) {
            addGroupInsuredList(buf, blPolicy, blCPolicy, blEndorse, endorType);// 以上批改类型之外才增加团险被保人信息
        }
        buf.append("</GROUP_POLICY_INFO>");
    }

  

    /**
     * 团险投保人信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addGroupPolicyHolderInfo(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy)
            throws Exception {
        PrpCinsuredSchema prpCinsuredSchema = null;
        String strInsuredType = "";
        // 投保人信息
        for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);
            if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
                strInsuredType = prpCinsuredSchema.getInsuredType();
            }
        }
        buf.append("<GROUP_POLICY_HOLDER_INFO>");
        // Any type other than "1", including the case where no flag-"2" holder was found, is
        // treated as a company holder.
        if (strInsuredType.equals("1")) {// 1为个人
            addGroupSingerHolderInfo(buf, blPolicy);// 团险个人投保人信息
        } else {
            addGroupCompanyHolderInfo(buf, blPolicy, blCPolicy);// 团险企业投保人信息
        }
        buf.append("</GROUP_POLICY_HOLDER_INFO>");

    }

    /**
     * Single quotes are doubled so the value stays inside its quoted SQL literal: O'Neil becomes
     * O''Neil. A null value is returned as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
