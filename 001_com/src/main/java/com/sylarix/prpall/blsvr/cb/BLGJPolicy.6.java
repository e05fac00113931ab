package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31GJPolicyListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.error.UserException;

/**
 * Routines that copy policy rows into the GJ endorsement lists, merging in the
 * endorsement change details where they match.
 */
public class BLGJPolicy implements Cloneable {

	/**
	 * Copies the house policy list rows into the house endorsement change detail list.
	 * 
	 * @param newBlPolicy Current policy object
	 */
	private void generatePrpGJHouseInsureList(BLPolicy newBlPolicy)
			throws UserException, Exception {
		int iCounter = 0;
		HousecpendorchgdetailSchema tHousecpendorchgdetailSchema = null;
		HousepolicylistSchema tHousepolicylistSchema = null;
		for (iCounter = 0; iCounter < newBlPolicy.getBLHousePolicyList()
				.getSize(); iCounter++) {
			tHousepolicylistSchema = newBlPolicy.getBLHousePolicyList().getArr(
					iCounter);
			tHousecpendorchgdetailSchema = new HousecpendorchgdetailSchema();
			tHousecpendorchgdetailSchema.setInusrelistcode(tHousepolicylistSchema
					.getInusrelistcode());
			tHousecpendorchgdetailSchema.setKindcode(tHousepolicylistSchema
					.getKindcode());
			tHousecpendorchgdetailSchema.setIndexcode(tHousepolicylistSchema
					.getIndexcode());
			tHousecpendorchgdetailSchema.setName(tHousepolicylistSchema
					.getName());
			tHousecpendorchgdetailSchema.setIdcard(tHousepolicylistSchema
					.getIdcard());
			tHousecpendorchgdetailSchema.setAddress(tHousepolicylistSchema
					.getAddress());
			tHousecpendorchgdetailSchema.setAreacode(tHousepolicylistSchema
					.getAreacode());
			tHousecpendorchgdetailSchema.setRate(tHousepolicylistSchema
					.getRate());

			tHousecpendorchgdetailSchema.setRiskcode(tHousepolicylistSchema
					.getRiskcode());
			tHousecpendorchgdetailSchema.setClasscode(tHousepolicylistSchema
					.getClasscode());
			tHousecpendorchgdetailSchema
					.setShortrateflag(tHousepolicylistSchema.getShortrateflag());
			tHousecpendorchgdetailSchema.setShortrate(tHousepolicylistSchema
					.getShortrate());
			tHousecpendorchgdetailSchema.setSumamount(tHousepolicylistSchema
					.getSumamount());
			tHousecpendorchgdetailSchema.setSumpremium(tHousepolicylistSchema
					.getSumpremium());
			tHousecpendorchgdetailSchema.setFpremium(tHousepolicylistSchema
					.getFpremium());
			tHousecpendorchgdetailSchema
					.setCentralpremium(tHousepolicylistSchema
							.getCentralpremium());
			tHousecpendorchgdetailSchema
					.setProvincepremium(tHousepolicylistSchema
							.getProvincepremium());
			tHousecpendorchgdetailSchema.setCitypremium(tHousepolicylistSchema
					.getCitypremium());
			tHousecpendorchgdetailSchema.setTownpremium(tHousepolicylistSchema
					.getTownpremium());
			tHousecpendorchgdetailSchema.setOtherpremium(tHousepolicylistSchema
					.getOtherpremium());
			tHousecpendorchgdetailSchema.setStartdate(tHousepolicylistSchema
					.getStartdate());
			tHousecpendorchgdetailSchema.setEnddate(tHousepolicylistSchema
					.getEnddate());
			tHousecpendorchgdetailSchema.setOpcode(tHousepolicylistSchema
					.getOpcode());
			tHousecpendorchgdetailSchema.setOptime(tHousepolicylistSchema
					.getOptime());
			tHousecpendorchgdetailSchema
					.setCalculateflag(tHousepolicylistSchema.getCalculateflag());
			tHousecpendorchgdetailSchema.setValidity(tHousepolicylistSchema
					.getValidity());
			tHousecpendorchgdetailSchema.setHukoubu(tHousepolicylistSchema
					.getHukoubu());
			tHousecpendorchgdetailSchema.setFloor(tHousepolicylistSchema
					.getFloor());
			tHousecpendorchgdetailSchema
					.setBuildingnumber(tHousepolicylistSchema
							.getBuildingnumber());
			tHousecpendorchgdetailSchema.setZhuannumber(tHousepolicylistSchema
					.getZhuannumber());
			tHousecpendorchgdetailSchema.setWanumber(tHousepolicylistSchema
					.getWanumber());
			tHousecpendorchgdetailSchema.setKitchennumber(tHousepolicylistSchema
					.getKitchennumber());
			tHousecpendorchgdetailSchema.setOthernumber(tHousepolicylistSchema
					.getOthernumber());
			tHousecpendorchgdetailSchema.setPhone(tHousepolicylistSchema
					.getPhone());
			tHousecpendorchgdetailSchema.setRemark(tHousepolicylistSchema
					.getRemark());
			tHousecpendorchgdetailSchema.setWubaohu(tHousepolicylistSchema
					.getWubaohu());
			tHousecpendorchgdetailSchema.setDibaohu(tHousepolicylistSchema
					.getDibaohu());
			tHousecpendorchgdetailSchema.setPinkunhu(tHousepolicylistSchema
					.getPinkunhu());
			tHousecpendorchgdetailSchema.setYibanhu(tHousepolicylistSchema
					.getYibanhu());
			tHousecpendorchgdetailSchema
					.setIsdanhousegroup(tHousepolicylistSchema
							.getIsdanhousegroup());
			tHousecpendorchgdetailSchema
					.setNotdanhousegroup(tHousepolicylistSchema
							.getNotdanhousegroup());
			tHousecpendorchgdetailSchema
					.setIskeyentitledgroup(tHousepolicylistSchema
							.getIskeyentitledgroup());
			tHousecpendorchgdetailSchema
					.setNotkeyentitledgroup(tHousepolicylistSchema
							.getNotkeyentitledgroup());
			
			getBLHouseCpEndorChgDetail().setArr(
					tHousecpendorchgdetailSchema);
		}

		return;
	}
	
	/**
	 * Copies the planting31 policy list rows into the planting31 GJ policy list,
	 * taking the changed values from the endorsement change details.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePlant31GJPolicyList(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		int iCounter = 0;
		Planting31GJPolicyListSchema tPlanting31GJPolicyListSchema = null;
		Planting31PolicyListSchema tPlanting31PolicyListSchema = null;
		
		BLPlanting31EndorChgDetail tBLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
		// single quotes are doubled so the endorsement number stays a literal
		tBLPlanting31EndorChgDetail.query(" EndorseNo = '"
				+ (strEndorseNo == null ? null : strEndorseNo.replace("'", "''")) + "' ");
		
		Planting31EndorChgDetailSchema tPlanting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();

		for (iCounter = 0; iCounter < newBlPolicy.getbLPlanting31PolicyList().getSize(); iCounter++) {
			tPlanting31PolicyListSchema = newBlPolicy.getbLPlanting31PolicyList()
					.getArr(iCounter);
			tPlanting31GJPolicyListSchema = new Planting31GJPolicyListSchema();

			tPlanting31GJPolicyListSchema.setInusreListCode(tPlanting31PolicyListSchema.getInusreListCode());
			tPlanting31GJPolicyListSchema.setEndorseNo(strEndorseNo);
			tPlanting31GJPolicyListSchema.setFCode(tPlanting31PolicyListSchema.getFCode());
			tPlanting31GJPolicyListSchema.setKindCode(tPlanting31PolicyListSchema.getKindCode());
			tPlanting31GJPolicyListSchema.setItemCode(tPlanting31PolicyListSchema.getItemCode());
			tPlanting31GJPolicyListSchema.setIndexCode(tPlanting31PolicyListSchema.getIndexCode());

			tPlanting31GJPolicyListSchema.setPhone(tPlanting31PolicyListSchema.getPhone());
			tPlanting31GJPolicyListSchema.setBank(tPlanting31PolicyListSchema.getBank());
			tPlanting31GJPolicyListSchema.setZhiBuKa(tPlanting31PolicyListSchema.getZhiBuKa());
			tPlanting31GJPolicyListSchema.setFName(tPlanting31PolicyListSchema.getFName());
			tPlanting31GJPolicyListSchema.setFidCard(tPlanting31PolicyListSchema.getFidCard());
			tPlanting31GJPolicyListSchema.setClassCode(tPlanting31PolicyListSchema.getClassCode());
			tPlanting31GJPolicyListSchema.setRiskCode(tPlanting31PolicyListSchema.getRiskCode());
			tPlanting31GJPolicyListSchema.setFAreaCode(tPlanting31PolicyListSchema.getFAreaCode());
			tPlanting31GJPolicyListSchema.setTaxArea(tPlanting31PolicyListSchema.getTaxArea());
			tPlanting31GJPolicyListSchema.setInsureArea(tPlanting31PolicyListSchema.getInsureArea());
			tPlanting31GJPolicyListSchema.setAmount(tPlanting31PolicyListSchema.getAmount());
			tPlanting31GJPolicyListSchema.setRate(tPlanting31PolicyListSchema.getRate());
			tPlanting31GJPolicyListSchema.setShortRateFlag(tPlanting31PolicyListSchema.getShortRateFlag());
			tPlanting31GJPolicyListSchema.setShortRate(tPlanting31PolicyListSchema.getShortRate());
			tPlanting31GJPolicyListSchema.setSumAmount(tPlanting31PolicyListSchema.getSumAmount());
			tPlanting31GJPolicyListSchema.setSumPremium(tPlanting31PolicyListSchema.getSumPremium());
			tPlanting31GJPolicyListSchema.setStartDate(tPlanting31PolicyListSchema.getStartDate());
			tPlanting31GJPolicyListSchema.setEndDate(tPlanting31PolicyListSchema.getEndDate());
			tPlanting31GJPolicyListSchema.setCalculateFlag(tPlanting31PolicyListSchema.getCalculateFlag());
			tPlanting31GJPolicyListSchema.setOpCode(tPlanting31PolicyListSchema.getOpCode());
			tPlanting31GJPolicyListSchema.setValidity(tPlanting31PolicyListSchema.getValidity());
			tPlanting31GJPolicyListSchema.setRemark(tPlanting31PolicyListSchema.getRemark());
			tPlanting31GJPolicyListSchema.setFPremium(tPlanting31PolicyListSchema.getFPremium());
			tPlanting31GJPolicyListSchema.setTeamName(tPlanting31PolicyListSchema.getTeamName());
			tPlanting31GJPolicyListSchema.setCentralPremium(tPlanting31PolicyListSchema.getCentralPremium());
			tPlanting31GJPolicyListSchema.setProvincePremium(tPlanting31PolicyListSchema.getProvincePremium());
			tPlanting31GJPolicyListSchema.setCityPremium(tPlanting31PolicyListSchema.getCityPremium());
			tPlanting31GJPolicyListSchema.setTownPremium(tPlanting31PolicyListSchema.getTownPremium());
			tPlanting31GJPolicyListSchema.setOtherPremium(tPlanting31PolicyListSchema.getOtherPremium());
			tPlanting31GJPolicyListSchema.setFieldSource(tPlanting31PolicyListSchema.getFieldSource());
			
			if(tBLPlanting31EndorChgDetail!=null && tBLPlanting31EndorChgDetail.getSize()>0){
				for(int i=0; i<tBLPlanting31EndorChgDetail.getSize(); i++){
					tPlanting31EndorChgDetailSchema = tBLPlanting31EndorChgDetail.getArr(i);
					if( 
							tPlanting31GJPolicyListSchema.getKindCode()!=null
							&& tPlanting31GJPolicyListSchema.getKindCode().equals(tPlanting31EndorChgDetailSchema.getKindCode())
							
							&& tPlanting31GJPolicyListSchema.getFidCard()!=null
							&& tPlanting31GJPolicyListSchema.getFidCard().equals(tPlanting31EndorChgDetailSchema.getFidCard())
							
							&& tPlanting31GJPolicyListSchema.getItemCode()!=null
							&& tPlanting31GJPolicyListSchema.getItemCode().equals(tPlanting31EndorChgDetailSchema.getItemCode())
							
					){
						
						tPlanting31GJPolicyListSchema.setChgInsureArea(tPlanting31EndorChgDetailSchema.getChgInsureArea());
						tPlanting31GJPolicyListSchema.setChgSumAmount(tPlanting31EndorChgDetailSchema.getChgSumAmount());
						tPlanting31GJPolicyListSchema.setChgSumPremium(tPlanting31EndorChgDetailSchema.getChgSumPremium());
						
						tPlanting31GJPolicyListSchema.setFlag(tPlanting31EndorChgDetailSchema.getFlag());
					}
				}
			}
			
			getBLPlanting31GJPolicyList().setArr(tPlanting31GJPolicyListSchema);
		}

		return;
	}

	/**
	 * Copies the ZH03 policy list rows into the ZH03 GJ policy list,
	 * taking the changed values from the ZH03 endorsement policy list.
	 * 
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generateZH03GJPolicyList(BLPolicy newBlPolicy,
			String strEndorseNo) throws UserException, Exception {
		int iCounter = 0;
		ZH03GJPolicyListSchema tZH03GJPolicyListSchema = null;
		ZH03PolicyListSchema tZH03PolicyListSchema = null;
		
		BLZH03PPolicyList tBLZH03PPolicyList = new BLZH03PPolicyList();
		// single quotes are doubled so the endorsement number stays a literal
		tBLZH03PPolicyList.query(" EndorseNo = '"
				+ (strEndorseNo == null ? null : strEndorseNo.replace("'", "''")) + "' ");
		
		ZH03PPolicyListSchema tZH03PPolicyListSchema = new ZH03PPolicyListSchema();
		
		int iIdCardKong = 0;
		for (iCounter = 0; iCounter < newBlPolicy.getbLZH03PolicyList()
				.getSize(); iCounter++) {
			tZH03PolicyListSchema = newBlPolicy.getbLZH03PolicyList().getArr(
					iCounter);

			// 如果 险别代码 不空
			if(!"".equals(tZH03PolicyListSchema.getKindCode())){
				if("".equals(tZH03PolicyListSchema.getItemCode())){
					System.err.println(" zH03GJPolicyListSchema  = "+tZH03PolicyListSchema.getFamilyName());
				}
				
				tZH03GJPolicyListSchema = new ZH03GJPolicyListSchema();
				tZH03GJPolicyListSchema.setInusreListCode(tZH03PolicyListSchema.getInusreListCode());
				tZH03GJPolicyListSchema.setIndexNo(tZH03PolicyListSchema.getIndexNo());
				tZH03GJPolicyListSchema.setRiskCode(tZH03PolicyListSchema.getRiskCode());
				tZH03GJPolicyListSchema.setKindCode(tZH03PolicyListSchema.getKindCode());
				tZH03GJPolicyListSchema.setFamilyNo(tZH03PolicyListSchema.getFamilyNo());
				tZH03GJPolicyListSchema.setFamilyName(tZH03PolicyListSchema.getFamilyName());
				tZH03GJPolicyListSchema.setFamilySex(tZH03PolicyListSchema.getFamilySex());
				tZH03GJPolicyListSchema.setFamilyFIdCard(tZH03PolicyListSchema.getFamilyFIdCard());
				tZH03GJPolicyListSchema.setName(tZH03PolicyListSchema.getName());
				tZH03GJPolicyListSchema.setAddress(tZH03PolicyListSchema.getAddress());
				tZH03GJPolicyListSchema.setCount(tZH03PolicyListSchema.getCount());
				tZH03GJPolicyListSchema.setUnitAmount(tZH03PolicyListSchema.getUnitAmount());
	
				tZH03GJPolicyListSchema.setSumAmount(tZH03PolicyListSchema.getSumAmount());
				tZH03GJPolicyListSchema.setSumPremium(tZH03PolicyListSchema.getSumPremium());
				tZH03GJPolicyListSchema.setHandlerCode(tZH03PolicyListSchema.getHandlerCode());
				tZH03GJPolicyListSchema.setInputDate(tZH03PolicyListSchema.getInputDate());
				tZH03GJPolicyListSchema.setStartDate(tZH03PolicyListSchema.getStartDate());
				tZH03GJPolicyListSchema.setEndDate(tZH03PolicyListSchema.getEndDate());
				tZH03GJPolicyListSchema.setFlag(tZH03PolicyListSchema.getFlag());
				tZH03GJPolicyListSchema.setRemark(tZH03PolicyListSchema.getRemark());
				tZH03GJPolicyListSchema.setItemCode(tZH03PolicyListSchema.getItemCode());
				tZH03GJPolicyListSchema.setRate(tZH03PolicyListSchema.getRate());
				tZH03GJPolicyListSchema.setFamilyFlag(tZH03PolicyListSchema.getFamilyFlag());
				tZH03GJPolicyListSchema.setPersonNo(tZH03PolicyListSchema.getPersonNo());
				tZH03GJPolicyListSchema.setExportIndex(tZH03PolicyListSchema.getExportIndex());
				
				if(tBLZH03PPolicyList!=null && tBLZH03PPolicyList.getSize()>0){
					for(int i=0; i<tBLZH03PPolicyList.getSize(); i++){
						tZH03PPolicyListSchema = tBLZH03PPolicyList.getArr(i);
						if( 
								tZH03GJPolicyListSchema.getFamilyNo()!=null
								&& tZH03GJPolicyListSchema.getFamilyNo().equals(tZH03PPolicyListSchema.getFamilyNo())
								
								&& tZH03GJPolicyListSchema.getIndexNo()!=null
								&& tZH03GJPolicyListSchema.getIndexNo().equals(tZH03PPolicyListSchema.getIndexNo())
								
						){
							
							tZH03GJPolicyListSchema.setChgSumAmount(tZH03PPolicyListSchema.getChgSumAmount());
							tZH03GJPolicyListSchema.setChgSumPremium(tZH03PPolicyListSchema.getChgSumPremium());

						}
					}
				}

	
				// 险别代码 空 的 计数
				if("".equals(tZH03GJPolicyListSchema.getKindCode())){
					iIdCardKong++;
				}

				getbLZH03GJPolicyList().setArr(tZH03GJPolicyListSchema);
			}
		}	
		
		return;
	}

	
	/**
	 * Copies the policy subsidy rows into the GJ subsidy list,
	 * taking the changed values from the endorsement subsidy rows.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePrpGJsubsidy(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		int iCounter = 0;
		PrpGJsubsidySchema tPrpGJsubsidySchema = null;
		PrpCsubsidySchema tPrpCsubsidySchema = null;
		PrpPsubsidySchema tPrpPsubsidySchema = null;
		
		BLPrpPsubsidy tBLPrpPsubsidy = new BLPrpPsubsidy();
		tBLPrpPsubsidy.getData(strEndorseNo);

		for (iCounter = 0; iCounter < newBlPolicy.getBLPrpCsubsidy()
				.getSize(); iCounter++) {
			tPrpCsubsidySchema = newBlPolicy.getBLPrpCsubsidy().getArr(
					iCounter);
			tPrpGJsubsidySchema = new PrpGJsubsidySchema();

			tPrpGJsubsidySchema.setPolicyNo(tPrpCsubsidySchema.getPolicyNo());
			tPrpGJsubsidySchema.setEndorseNo(strEndorseNo);
			
			tPrpGJsubsidySchema.setProposalNo(tPrpCsubsidySchema.getProposalNo());
			tPrpGJsubsidySchema.setContractNo(tPrpCsubsidySchema.getContractNo());
			tPrpGJsubsidySchema.setRiskCode(tPrpCsubsidySchema.getRiskCode());
			tPrpGJsubsidySchema.setClassCode(tPrpCsubsidySchema.getClassCode());
			tPrpGJsubsidySchema.setComCode(tPrpCsubsidySchema.getComCode());
			tPrpGJsubsidySchema.setCurrency(tPrpCsubsidySchema.getCurrency());

			tPrpGJsubsidySchema.setBenchMarkPremium(tPrpCsubsidySchema.getBenchMarkPremium());
			tPrpGJsubsidySchema.setSubsidyCode(tPrpCsubsidySchema.getSubsidyCode());
			tPrpGJsubsidySchema.setSubsidyName(tPrpCsubsidySchema.getSubsidyName());
			tPrpGJsubsidySchema.setSubsidytype(tPrpCsubsidySchema.getSubsidytype());
			tPrpGJsubsidySchema.setSubsidytypeName(tPrpCsubsidySchema.getSubsidytypeName());
			tPrpGJsubsidySchema.setSubsidyDepartment(tPrpCsubsidySchema.getSubsidyDepartment());
			tPrpGJsubsidySchema.setSubsidyRate(tPrpCsubsidySchema.getSubsidyRate());
			tPrpGJsubsidySchema.setSubsidyPremium(tPrpCsubsidySchema.getSubsidyPremium());
			tPrpGJsubsidySchema.setOperationFlag(tPrpCsubsidySchema.getOperationFlag());

			
			
			if(tBLPrpPsubsidy!=null && tBLPrpPsubsidy.getSize()>0){
				for(int i=0; i<tBLPrpPsubsidy.getSize(); i++){
					tPrpPsubsidySchema = tBLPrpPsubsidy.getArr(i);
					if( 
							tPrpPsubsidySchema.getSubsidyCode()!=null
							&& tPrpPsubsidySchema.getSubsidytype()!=null
							&& tPrpPsubsidySchema.getSubsidyCode().equals(tPrpGJsubsidySchema.getSubsidyCode())
							&& tPrpPsubsidySchema.getSubsidytype().equals(tPrpGJsubsidySchema.getSubsidytype())
							
					){
						
						tPrpGJsubsidySchema.setChgBenchMarkPremium(tPrpPsubsidySchema.getChgBenchMarkPremium());
						tPrpGJsubsidySchema.setChgSubsidyPremium(tPrpPsubsidySchema.getChgSubsidyPremium());
						tPrpGJsubsidySchema.setChgSubsidyRate(tPrpPsubsidySchema.getChgSubsidyRate());
						
					}
				}
			}
			
			getBLPrpGJsubsidy().setArr(tPrpGJsubsidySchema);
		}

		return;
	}

	/**
	 * Copies the fields covered by the policy into the GJ field list.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePrpGJfeild(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		int iCounter = 0;
		PrpGJfeildSchema tPrpGJfeildSchema = null;
		PrpCfeildSchema tPrpCfeildSchema = null;

		for (iCounter = 0; iCounter < newBlPolicy.getBLPrpCfeild()
				.getSize(); iCounter++) {
			tPrpCfeildSchema = newBlPolicy.getBLPrpCfeild().getArr(
					iCounter);
			tPrpGJfeildSchema = new PrpGJfeildSchema();

			tPrpGJfeildSchema.setPolicyNo(tPrpCfeildSchema.getPolicyNo());
			tPrpGJfeildSchema.setEndorseNo(strEndorseNo);
			
			tPrpGJfeildSchema.setFeildNo(tPrpCfeildSchema.getFeildNo());
			tPrpGJfeildSchema.setFeildName(tPrpCfeildSchema.getFeildName());
			tPrpGJfeildSchema.setFeildArea(tPrpCfeildSchema.getFeildArea());
			tPrpGJfeildSchema.setRichFlyCode(tPrpCfeildSchema.getRichFlyCode());
			tPrpGJfeildSchema.setRichFlyCName(tPrpCfeildSchema.getRichFlyCName());
			tPrpGJfeildSchema.setOperationFlag(tPrpCfeildSchema.getOperationFlag());
			
			getBLPrpGJfeild().setArr(tPrpGJfeildSchema);
		}

		return;
	}

}
