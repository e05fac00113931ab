package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLEndorse {

	/**
	 * Builds one PrpPmain row for each main row of the new policy. Each row records the
	 * pre-endorsement values, plus the new row's flag and the amount and premium changes. New rows
	 * are paired with old rows by position, counting only rows not marked as inserted.
	 */
	private void generatePrpPmain(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpPmainSchema prpPmainSchema = null;
        PrpCmainSchema prpCmainSchemaOld=null, prpCmainSchemaNew=null;
        double dbSumAmountOld=0.0, dbSumPremiumOld=0.0, dbSumAmountNew=0.0, dbSumPremiumNew=0.0, dbChgAmount=0.0, dbChgPremium=0.0;
        double OPremium=0.0;
        int intOld=0, i=0;

        // Pairing needs at least as many new rows as old ones. If there are fewer, nothing is
        // added to PrpPmain and the method returns quietly.
        if (iPolicyNew.getBLPrpCmain().getSize()<iPolicyOld.getBLPrpCmain().getSize()) {
            System.err.println("BLEndorse.generatePrpPmain: new.size<old.size !!!");
            return;
        }

    	for (i=0; i<iPolicyNew.getBLPrpCmain().getSize(); i++) {
            prpCmainSchemaNew = iPolicyNew.getBLPrpCmain().getArr(i);
            // A flag starting with 'I' marks a row added by this endorsement. An empty flag counts
            // as an existing row. The flag must not be null, since length() is called on it.
            if (prpCmainSchemaNew.getFlag().length()>0 && prpCmainSchemaNew.getFlag().charAt(0)=='I') { // new
            	// An inserted row has no old counterpart, so it is compared with itself. Its full
            	// sum amount and sum premium become the change.
            	prpCmainSchemaOld = prpCmainSchemaNew;
            	dbChgAmount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount()));
            	dbChgPremium = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium()));
            }
            else {
            	// intOld moves forward only for rows not marked 'I'. For new rows [existing, I,
            	// existing], the old rows used are 0, none, 1. Both lists must keep the same order
            	// for this to hold.
            	prpCmainSchemaOld = iPolicyOld.getBLPrpCmain().getArr(intOld);
            	dbSumAmountOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumAmount()));
            	// 去掉“O-综合特约类”的保费
                if(prpCmainSchemaOld.getComCode().startsWith("11") && hasO(prpCmainSchemaOld.getPolicyNo())) {
                	BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
        			// Quotes in the policy number are doubled so the literal stays intact: O'K
        			// becomes O''K. A null policy number would become the text 'null' in the
        			// condition.
        			String iWherePart = " policyno = '"+escapeSqlLiteral(prpCmainSchemaOld.getPolicyNo())+"' and kindcode ='O'";
        			try {
        				bLPrpCitemKind.query(iWherePart);
        				if(bLPrpCitemKind.getSize()>0){
        					// Only the first kind 'O' row found is used. Its premium is subtracted
        					// from the old sum premium below.
        					OPremium = Double.parseDouble(ChgData.chgStrZero(bLPrpCitemKind.getArr(0).getPremium()));
        				}
        			} catch (UserException e) {
        				e.printStackTrace();
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
                	dbSumPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium()))-OPremium;
                }else{
                	dbSumPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium()));
                }

            	dbSumAmountNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount()));
            	dbSumPremiumNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium()));

            	// The change is new minus old. Old amount 1000 and new 1500 give 500. Old premium
            	// 120, less an O premium of 20, is 100; with a new premium of 130 the change is
            	// 30.
            	dbChgAmount = dbSumAmountNew - dbSumAmountOld;
            	dbChgPremium = dbSumPremiumNew - dbSumPremiumOld;

            	intOld ++;
            }

            // Proposal, underwriting and counter fields are copied back onto the new row, so the
            // endorsed policy keeps the old values. For an inserted row, old and new are the same
            // object, so these copies change nothing.
            prpCmainSchemaNew.setProposalNo (prpCmainSchemaOld.getProposalNo());
            prpCmainSchemaNew.setAutoTransRenewFlag (prpCmainSchemaOld.getAutoTransRenewFlag());
            prpCmainSchemaNew.setPayTimes (prpCmainSchemaOld.getPayTimes());
            prpCmainSchemaNew.setApproverCode (prpCmainSchemaOld.getApproverCode());
            prpCmainSchemaNew.setEndorseTimes (prpCmainSchemaOld.getEndorseTimes());
            prpCmainSchemaNew.setClaimTimes (prpCmainSchemaOld.getClaimTimes());
            prpCmainSchemaNew.setUnderWriteCode (prpCmainSchemaOld.getUnderWriteCode());
            prpCmainSchemaNew.setUnderWriteName (prpCmainSchemaOld.getUnderWriteName());
            prpCmainSchemaNew.setOperatorCode (prpCmainSchemaOld.getOperatorCode());
            prpCmainSchemaNew.setInputDate (prpCmainSchemaOld.getInputDate());
            prpCmainSchemaNew.setInputHour (prpCmainSchemaOld.getInputHour());
            prpCmainSchemaNew.setUnderWriteEndDate (prpCmainSchemaOld.getUnderWriteEndDate());
            prpCmainSchemaNew.setUnderWriteFlag (prpCmainSchemaOld.getUnderWriteFlag());

        	// Apart from Flag and the change fields, every field comes from the old row. The
        	// stored record is the state before the endorsement.
        	prpPmainSchema = new PrpPmainSchema();

        	// The endorsement number is read from the first PrpPhead row, so that head must
        	// already be filled when this runs.
        	prpPmainSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
        	prpPmainSchema.setPolicyNo(prpCmainSchemaOld.getPolicyNo());
        	prpPmainSchema.setClassCode(prpCmainSchemaOld.getClassCode());
        	prpPmainSchema.setRiskCode(prpCmainSchemaOld.getRiskCode());
        	prpPmainSchema.setProposalNo(prpCmainSchemaOld.getProposalNo());
        	prpPmainSchema.setContractNo(prpCmainSchemaOld.getContractNo());
        	prpPmainSchema.setPolicySort(prpCmainSchemaOld.getPolicySort());
        	prpPmainSchema.setPrintNo(prpCmainSchemaOld.getPrintNo());
        	prpPmainSchema.setBusinessNature(prpCmainSchemaOld.getBusinessNature());
        	prpPmainSchema.setLanguage(prpCmainSchemaOld.getLanguage());
        	prpPmainSchema.setPolicyType(prpCmainSchemaOld.getPolicyType());
        	prpPmainSchema.setAppliCode(prpCmainSchemaOld.getAppliCode());
        	prpPmainSchema.setAppliName(prpCmainSchemaOld.getAppliName());
        	prpPmainSchema.setAppliAddress(prpCmainSchemaOld.getAppliAddress());
        	prpPmainSchema.setInsuredCode(prpCmainSchemaOld.getInsuredCode());
        	prpPmainSchema.setInsuredName(prpCmainSchemaOld.getInsuredName());
        	prpPmainSchema.setInsuredAddress(prpCmainSchemaOld.getInsuredAddress());
        	prpPmainSchema.setOperateDate(prpCmainSchemaOld.getOperateDate());
        	prpPmainSchema.setStartDate(prpCmainSchemaOld.getStartDate());
        	prpPmainSchema.setStartHour(prpCmainSchemaOld.getStartHour());
        	prpPmainSchema.setEndDate(prpCmainSchemaOld.getEndDate());
        	prpPmainSchema.setEndHour(prpCmainSchemaOld.getEndHour());
        	prpPmainSchema.setPureRate(prpCmainSchemaOld.getPureRate());
        	prpPmainSchema.setDisRate(prpCmainSchemaOld.getDisRate());
        	prpPmainSchema.setDiscount(prpCmainSchemaOld.getDiscount());
        	prpPmainSchema.setCurrency(prpCmainSchemaOld.getCurrency());
        	prpPmainSchema.setSumValue(prpCmainSchemaOld.getSumValue());
        	prpPmainSchema.setSumAmount(prpCmainSchemaOld.getSumAmount());
        	prpPmainSchema.setSumDiscount(prpCmainSchemaOld.getSumDiscount());
        	prpPmainSchema.setSumPremium(prpCmainSchemaOld.getSumPremium());
        	prpPmainSchema.setSumSubPrem(prpCmainSchemaOld.getSumSubPrem());
        	prpPmainSchema.setSumQuantity(prpCmainSchemaOld.getSumQuantity());
        	prpPmainSchema.setJudicalScope(prpCmainSchemaOld.getJudicalScope());
        	prpPmainSchema.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
        	prpPmainSchema.setArgueSolution(prpCmainSchemaOld.getArgueSolution());
        	prpPmainSchema.setArbitBoardName(prpCmainSchemaOld.getArbitBoardName());
        	prpPmainSchema.setPayTimes(prpCmainSchemaOld.getPayTimes());
        	prpPmainSchema.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
        	prpPmainSchema.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
        	prpPmainSchema.setMakeCom(prpCmainSchemaOld.getMakeCom());
        	prpPmainSchema.setOperateSite(prpCmainSchemaOld.getOperateSite());
        	prpPmainSchema.setComCode(prpCmainSchemaOld.getComCode());
        	prpPmainSchema.setHandlerCode(prpCmainSchemaOld.getHandlerCode());
        	prpPmainSchema.setHandler1Code(prpCmainSchemaOld.getHandler1Code());
        	prpPmainSchema.setApproverCode(prpCmainSchemaOld.getApproverCode());
        	prpPmainSchema.setUnderWriteCode(prpCmainSchemaOld.getUnderWriteCode());
        	prpPmainSchema.setUnderWriteName(prpCmainSchemaOld.getUnderWriteName());
        	prpPmainSchema.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
        	prpPmainSchema.setInputDate(prpCmainSchemaOld.getInputDate());
        	prpPmainSchema.setInputHour(prpCmainSchemaOld.getInputHour());
        	prpPmainSchema.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
        	prpPmainSchema.setStatisticsYM(prpCmainSchemaOld.getStatisticsYM());
        	prpPmainSchema.setAgentCode(prpCmainSchemaOld.getAgentCode());
        	prpPmainSchema.setCoinsFlag(prpCmainSchemaOld.getCoinsFlag());
        	prpPmainSchema.setReinsFlag(prpCmainSchemaOld.getReinsFlag());
        	prpPmainSchema.setAllinsFlag(prpCmainSchemaOld.getAllinsFlag());
        	prpPmainSchema.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
        	prpPmainSchema.setOthFlag(prpCmainSchemaOld.getOthFlag());
        	// The flag comes from the new row so the 'I' marking carries into PrpPmain.
        	prpPmainSchema.setFlag(prpCmainSchemaNew.getFlag());
        	// String.valueOf gives forms like "500.0". It switches to "1.0E7" style from ten
        	// million upward.
        	prpPmainSchema.setChgAmount(String.valueOf(dbChgAmount));
        	prpPmainSchema.setChgPremium(String.valueOf(dbChgPremium));
        	// Sub-premium and quantity changes are not derived and are always stored as "0".
        	prpPmainSchema.setChgSubPrem("0");
        	prpPmainSchema.setChgQuantity("0");

        	prpPmainSchema.setDisRate1(prpCmainSchemaOld.getDisRate1());
           	prpPmainSchema.setBusinessFlag(prpCmainSchemaOld.getBusinessFlag());
           	prpPmainSchema.setPayMode(prpCmainSchemaOld.getPayMode());
           	prpPmainSchema.setUpdaterCode(prpCmainSchemaOld.getUpdaterCode());
           	prpPmainSchema.setUpdateDate(prpCmainSchemaOld.getUpdateDate());
           	prpPmainSchema.setUpdateHour(prpCmainSchemaOld.getUpdateHour());
           	prpPmainSchema.setSignDate(prpCmainSchemaOld.getSignDate());
           	prpPmainSchema.setShareHolderFlag(prpCmainSchemaOld.getShareHolderFlag());
           	prpPmainSchema.setAgreementNo(prpCmainSchemaOld.getAgreementNo());
           	prpPmainSchema.setInquiryNo(prpCmainSchemaOld.getInquiryNo());
           	prpPmainSchema.setRemark(prpCmainSchemaOld.getRemark());

           	prpPmainSchema.setManualType(prpCmainSchemaOld.getManualType());
           	prpPmainSchema.setVisaCode(prpCmainSchemaOld.getVisaCode());
           	prpPmainSchema.setNationFlag(prpCmainSchemaOld.getNationFlag());
           	prpPmainSchema.setStartMinute(prpCmainSchemaOld.getStartMinute());
           	prpPmainSchema.setEndMinute(prpCmainSchemaOld.getEndMinute());
           	prpPmainSchema.setJFeeFlag(prpCmainSchemaOld.getJFeeFlag());
           	prpPmainSchema.setPreCheckDate(prpCmainSchemaOld.getPreCheckDate());


        	prpPmainSchema.setHandlerName(prpCmainSchemaOld.getHandlerName());
        	prpPmainSchema.setHandler1Name(prpCmainSchemaOld.getHandler1Name());
        	prpPmainSchema.setPayRefCode(prpCmainSchemaOld.getPayRefCode());
        	prpPmainSchema.setPayRefName(prpCmainSchemaOld.getPayRefName());
        	prpPmainSchema.setPayRefTime(prpCmainSchemaOld.getPayRefTime());
        	prpPmainSchema.setPrintTime(prpCmainSchemaOld.getPrintTime());


        	prpPmainSchema.setAgriType(prpCmainSchemaOld.getAgriType());
        	prpPmainSchema.setSubBusinessNature(prpCmainSchemaOld.getSubBusinessNature());
        	prpPmainSchema.setAgriNature(prpCmainSchemaOld.getAgriNature());
        	prpPmainSchema.setServiceProviders(prpCmainSchemaOld.getServiceProviders());
        	prpPmainSchema.setServiceType(prpCmainSchemaOld.getServiceType());
        	prpPmainSchema.setServices(prpCmainSchemaOld.getServices());
        	prpPmainSchema.setBillingWay(prpCmainSchemaOld.getBillingWay());
        	prpPmainSchema.setBusinessChannel(prpCmainSchemaOld.getBusinessChannel());
        	prpPmainSchema.setBusinessAgentType(prpCmainSchemaOld.getBusinessAgentType());
        	prpPmainSchema.setUniteAgentChannel(prpCmainSchemaOld.getUniteAgentChannel());
        	prpPmainSchema.setBusinessKind(prpCmainSchemaOld.getBusinessKind());
        	prpPmainSchema.setInvoiceMan(prpCmainSchemaOld.getInvoiceMan());
        	prpPmainSchema.setCardCName(prpCmainSchemaOld.getCardCName());
        	prpPmainSchema.setQuotationNo(prpCmainSchemaOld.getQuotationNo());
        	prpPmainSchema.setAdditionalFlag(prpCmainSchemaOld.getAdditionalFlag());
        	prpPmainSchema.setAgentOperateFlag(prpCmainSchemaOld.getAgentOperateFlag());

        	// One row is appended for each new main row, in the new policy's order.
        	getBLPrpPmain().setArr(prpPmainSchema);

        }
    }

    private void generatePrpPmainAgri(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal. Null is returned as
     * null.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * Builds one PrpPmainCargo row for each cargo row of the new policy, using the same positional
     * pairing as the main rows. No amounts are derived; every field but Flag comes from the old
     * row.
     */
    private void generatePrpPmainCargo(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i=0, intOld=0;
        PrpPmainCargoSchema prpPmainCargoSchema = null;
        PrpCmainCargoSchema prpCmainCargoOldSchema=null, prpCmainCargoNewSchema=null;

        // A shorter new cargo list would break the positional pairing, so nothing is added to
        // PrpPmainCargo.
        if (iPolicyNew.getBLPrpCmainCargo().getSize()<iPolicyOld.getBLPrpCmainCargo().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCargo: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCmainCargo().getSize(); i++) {
            prpCmainCargoNewSchema = iPolicyNew.getBLPrpCmainCargo().getArr(i);
            // An inserted cargo row is compared with itself, since it has no old counterpart.
            if (prpCmainCargoNewSchema.getFlag().length()>0 && prpCmainCargoNewSchema.getFlag().charAt(0)=='I') {
                prpCmainCargoOldSchema = prpCmainCargoNewSchema;
            } else {
                prpCmainCargoOldSchema = iPolicyOld.getBLPrpCmainCargo().getArr(intOld);
                // Only non-inserted rows use up an old cargo row.
                intOld ++;
            }

            prpPmainCargoSchema = new PrpPmainCargoSchema();

            prpPmainCargoSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainCargoSchema.setPolicyNo(prpCmainCargoOldSchema.getPolicyNo());
            prpPmainCargoSchema.setRiskKind(prpCmainCargoOldSchema.getRiskKind());
            prpPmainCargoSchema.setRiskCode(prpCmainCargoOldSchema.getRiskCode());
            prpPmainCargoSchema.setConveyDateDesc(prpCmainCargoOldSchema.getConveyDateDesc());
            prpPmainCargoSchema.setPriceCondition(prpCmainCargoOldSchema.getPriceCondition());
            prpPmainCargoSchema.setLadingNo(prpCmainCargoOldSchema.getLadingNo());
            prpPmainCargoSchema.setInvoiceNo(prpCmainCargoOldSchema.getInvoiceNo());
            prpPmainCargoSchema.setInvoiceCurrency(prpCmainCargoOldSchema.getInvoiceCurrency());
            prpPmainCargoSchema.setInvoiceAmount(prpCmainCargoOldSchema.getInvoiceAmount());
            prpPmainCargoSchema.setPlusRate(prpCmainCargoOldSchema.getPlusRate());
            prpPmainCargoSchema.setCreditNo(prpCmainCargoOldSchema.getCreditNo());
            prpPmainCargoSchema.setShipNoteNo(prpCmainCargoOldSchema.getShipNoteNo());
            prpPmainCargoSchema.setBargainNo(prpCmainCargoOldSchema.getBargainNo());
            prpPmainCargoSchema.setConveyance(prpCmainCargoOldSchema.getConveyance());
            prpPmainCargoSchema.setBLName(prpCmainCargoOldSchema.getBLName());
            prpPmainCargoSchema.setCarryBillNo(prpCmainCargoOldSchema.getCarryBillNo());
            prpPmainCargoSchema.setTransferConveyance(prpCmainCargoOldSchema.getTransferConveyance());
            prpPmainCargoSchema.setBLNo(prpCmainCargoOldSchema.getBLNo());
            prpPmainCargoSchema.setVoyageNo(prpCmainCargoOldSchema.getVoyageNo());
            prpPmainCargoSchema.setPreserveInfo(prpCmainCargoOldSchema.getPreserveInfo());
            prpPmainCargoSchema.setTonCount(prpCmainCargoOldSchema.getTonCount());
            prpPmainCargoSchema.setStartSiteCode(prpCmainCargoOldSchema.getStartSiteCode());
            prpPmainCargoSchema.setStartSiteName(prpCmainCargoOldSchema.getStartSiteName());
            prpPmainCargoSchema.setViaSiteCode(prpCmainCargoOldSchema.getViaSiteCode());
            prpPmainCargoSchema.setViaSiteName(prpCmainCargoOldSchema.getViaSiteName());
            prpPmainCargoSchema.setReshipSiteName(prpCmainCargoOldSchema.getReshipSiteName());
            prpPmainCargoSchema.setEndSiteCode(prpCmainCargoOldSchema.getEndSiteCode());
            prpPmainCargoSchema.setEndSiteName(prpCmainCargoOldSchema.getEndSiteName());
            prpPmainCargoSchema.setEndDetailName(prpCmainCargoOldSchema.getEndDetailName());
            prpPmainCargoSchema.setCheckAgentCode(prpCmainCargoOldSchema.getCheckAgentCode());
            prpPmainCargoSchema.setClaimSite(prpCmainCargoOldSchema.getClaimSite());
            prpPmainCargoSchema.setTransferBank(prpCmainCargoOldSchema.getTransferBank());
            prpPmainCargoSchema.setOriginalCount(prpCmainCargoOldSchema.getOriginalCount());
            prpPmainCargoSchema.setRemark(prpCmainCargoOldSchema.getRemark());
            // The flag comes from the new row so inserted rows keep their 'I' marking.
            prpPmainCargoSchema.setFlag(prpCmainCargoNewSchema.getFlag());

			prpPmainCargoSchema.setLargeBulkTransport(prpCmainCargoOldSchema.getLargeBulkTransport());
			

			getBLPrpPmainCargo().setArr(prpPmainCargoSchema);
        }
    }

}
