package com.sylarix.prpall.blsvr.pg;

import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
	private static final Log logger = LogFactory.getLog(BLEndorse.class);
	//禽畜险
	private BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
	private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();

	/**
	 * 形成批改清单
	 * @param iPolicyOld  原保单
	 * @param iPolicyNew  当前保单
	 * @throws UserException
	 * @throws Exception
	 */
	private void generateHerdEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		HerdEndorChgDetailSchema herdEndorChgDetailSchema = null;
		HerdPolicyListSchema herdPolicyListOldSchema = null;	
		HerdPolicyListSchema herdPolicyListNewSchema = null;	
		HerdPolicyListSchema herdPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getBlHerdPolicyList().getSize() < iPolicyOld
					.getBlHerdPolicyList().getSize()) {
			 logger.error(
					"generateHerdEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateHerdEndorChgDetail: new.size<old.size !!!", null);
			return;
		}

		//Old
		for (i = 0; i < iPolicyOld.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListNewSchemaTmp = iPolicyOld.getBlHerdPolicyList()
					.getArr(i);

			//IndexCode
			hashItemKind.put(new StringBuilder().append(
					herdPolicyListNewSchemaTmp.getIndexCode()).toString(),
					herdPolicyListNewSchemaTmp);
		}

		//New
		for (i = 0; i < iPolicyNew.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListNewSchema = iPolicyNew.getBlHerdPolicyList()
					.getArr(i);

			if (herdPolicyListNewSchema.getFlag().length() > 0) {
				//if(new.flag="I")
				if (herdPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					herdPolicyListOldSchema = herdPolicyListNewSchema;
				} else //else
				{
					herdPolicyListOldSchema = (HerdPolicyListSchema) hashItemKind
							.get(new StringBuilder().append(
									herdPolicyListNewSchema.getIndexCode())
									.toString());
					if (herdPolicyListOldSchema == null) {
						continue;
					}
				}//end if(new.flag="I")
			} else // else if(new.Flag="")
			{
				herdPolicyListOldSchema = (HerdPolicyListSchema) hashItemKind
						.get(new StringBuilder().append(
								herdPolicyListNewSchema.getIndexCode())
								.toString());

				if (herdPolicyListOldSchema == null) {
					continue;
				}
			}//end if(new.Flag="")

			//Detail
			herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();

			herdEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());

			herdEndorChgDetailSchema.setFCode(herdPolicyListOldSchema
					.getFCode());
			herdEndorChgDetailSchema
					.setFName(herdPolicyListOldSchema.getFName());
			herdEndorChgDetailSchema.setFIdCard(herdPolicyListOldSchema
					.getFIdCard());
			herdEndorChgDetailSchema.setBank(herdPolicyListOldSchema.getBank());
			herdEndorChgDetailSchema.setBankCard(herdPolicyListOldSchema
					.getBankCard());
			herdEndorChgDetailSchema.setFlag(herdPolicyListNewSchema.getFlag());
			herdEndorChgDetailSchema
					.setBreedingAreaCode(herdPolicyListOldSchema
							.getBreedingAreaCode());
			herdEndorChgDetailSchema
					.setBreedingAreaName(herdPolicyListOldSchema
							.getBreedingAreaName());
			herdEndorChgDetailSchema.setBreedingKind(herdPolicyListOldSchema
					.getBreedingkind());
			herdEndorChgDetailSchema
					.setEarLabel(herdPolicyListOldSchema.getEarLabel());
			herdEndorChgDetailSchema.setInsureNumber(herdPolicyListOldSchema
					.getInsureNumber());
			herdEndorChgDetailSchema.setSumPremium(herdPolicyListOldSchema
					.getSumPremium());
			herdEndorChgDetailSchema
					.setInsurePremium(herdPolicyListOldSchema
							.getInsurePremium());
			herdEndorChgDetailSchema.setInusreListCode(herdPolicyListOldSchema
					.getInusreListCode());
			herdEndorChgDetailSchema.setKindCode(herdPolicyListOldSchema
					.getKindCode());
			herdEndorChgDetailSchema
					.setAmount(herdPolicyListOldSchema.getAmount());
			herdEndorChgDetailSchema
					.setEndDate(herdPolicyListOldSchema.getEndDate());
			herdEndorChgDetailSchema.setStartDate(herdPolicyListOldSchema
					.getStartDate());
			herdEndorChgDetailSchema.setIndexCode(herdPolicyListOldSchema
					.getIndexCode());
			herdEndorChgDetailSchema.setShortRateFlag(herdPolicyListOldSchema
					.getShortRateFlag());
			herdEndorChgDetailSchema.setShortRate(herdPolicyListOldSchema
					.getShortRate());
			herdEndorChgDetailSchema.setValidity(herdPolicyListOldSchema
					.getValidity());
			herdEndorChgDetailSchema.setSumAmount(herdPolicyListOldSchema
					.getSumAmount());
			herdEndorChgDetailSchema.setSumPremium(herdPolicyListOldSchema
					.getSumPremium());
			herdEndorChgDetailSchema
					.setSpecies(herdPolicyListOldSchema.getSpecies());
			herdEndorChgDetailSchema.setRate(herdPolicyListOldSchema.getRate());
			herdEndorChgDetailSchema
					.setInsurePremium(herdPolicyListOldSchema
							.getInsurePremium());
			herdEndorChgDetailSchema.setOpCode(herdPolicyListOldSchema
					.getOpCode());
			herdEndorChgDetailSchema.setOpTime(herdPolicyListOldSchema
					.getOpTime());
			herdEndorChgDetailSchema
					.setCalculateFlag(herdPolicyListOldSchema
							.getCalculateFlag());
			herdEndorChgDetailSchema.setPhone(herdPolicyListOldSchema
					.getPhone());
			herdEndorChgDetailSchema.setAreaNumber(herdPolicyListOldSchema
					.getAreaNumber());
			herdEndorChgDetailSchema.setLitterArea(herdPolicyListOldSchema
					.getLitterArea());
			herdEndorChgDetailSchema.setAnimalAge(herdPolicyListOldSchema
					.getAnimalAge());
			// flag != ""
			if (herdPolicyListNewSchema.getFlag().length() > 0) {
				//Detail.flag=I
				if (herdEndorChgDetailSchema.getFlag().charAt(0) == 'I') {
					herdEndorChgDetailSchema.setChgInsureNumber("1");
					herdEndorChgDetailSchema.setChgSumAmount(herdPolicyListNewSchema.getSumAmount());
					herdEndorChgDetailSchema.setChgSumPremium(herdPolicyListNewSchema.getSumPremium());
					herdEndorChgDetailSchema.setChgAreaNumber(herdPolicyListNewSchema.getAreaNumber());
				} else // else Detail.flag=I
				{

					//ChgInsureNumber
					double dblQuantityNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getInsureNumber())), 2);
					double dblQuantityOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getInsureNumber())), 2);
					double dblQuantity = Str.round(dblQuantityNew- dblQuantityOld, 2);

					herdEndorChgDetailSchema.setChgInsureNumber(String
							.valueOf(dblQuantity));

					//set ChgSumAmount
					double dblAmountNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getSumAmount())), 2);
					double dblAmountOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getSumAmount())), 2);
					double dblAmount = Str.round(dblAmountNew- dblAmountOld, 2);

					herdEndorChgDetailSchema.setChgSumAmount(String
							.valueOf(dblAmount));

					//set ChgSumPremium
					double dblPremiumNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getSumPremium())), 2);
					double dblPremiumOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getSumPremium())), 2);
					double dblPremium = Str.round(dblPremiumNew
							- dblPremiumOld, 2);

					herdEndorChgDetailSchema.setChgSumPremium(String
							.valueOf(dblPremium));

					//set ChgAreaNumber
					double dblAreaNumberNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getAreaNumber())), 2);
					double dblAreaNumberOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getAreaNumber())), 2);
					double dblAreaNumber = Str.round(dblAreaNumberNew
							- dblAreaNumberOld, 2);

					herdEndorChgDetailSchema.setChgAreaNumber(String
							.valueOf(dblAreaNumber));

				}//end Detail.flag=I
			}//end flag!=""

			//SaveToBO
			blHerdEndorChgDetail.setArr(herdEndorChgDetailSchema);
		}//end for all New Detail
	} //end generateHerdEndorChgDetail


	/**
	 * 形成批改清单
	 * @param iPolicyOld  原保单
	 * @param iPolicyNew  当前保单
	 * @throws UserException
	 * @throws Exception
	 */
	private void generateNyxEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		NyxEndorChgDetailSchema nyxEndorChgDetailSchema = null;
		NyxPolicyListSchema nyxPolicyListOldSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		System.err.println("new--"+iPolicyNew.getbLNyxPolicyList().getSize()+"---old---"+iPolicyOld.getbLNyxPolicyList().getSize());
		if (iPolicyNew.getbLNyxPolicyList().getSize() < iPolicyOld.getbLNyxPolicyList().getSize()) {
			 logger.error(
					"generateNYXEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateNYXEndorChgDetail: new.size<old.size !!!", null);
			return;
		}

		//Old
		for (i = 0; i < iPolicyOld.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchemaTmp = iPolicyOld.getbLNyxPolicyList().getArr(i);

			//BusinessNo + KindCode + ItemCode
			hashItemKind.put(nyxPolicyListNewSchemaTmp.getBusinessNo() + nyxPolicyListNewSchemaTmp.getKindCode() + nyxPolicyListNewSchemaTmp.getItemCode(),	nyxPolicyListNewSchemaTmp);
		}

		//New
		for (i = 0; i < iPolicyNew.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchema = iPolicyNew.getbLNyxPolicyList().getArr(i);
			System.err.println("sum-amount:"+nyxPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"+nyxPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"+nyxPolicyListNewSchema.getProvincePremium());
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//if(new.flag="I")
				if (nyxPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					nyxPolicyListOldSchema = nyxPolicyListNewSchema;
				} else //else
				{
					nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());
					if (nyxPolicyListOldSchema == null) {
						continue;
					}
				}//end if(new.flag="I")
			} else // else if(new.Flag="")
			{
				nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());

				if (nyxPolicyListOldSchema == null) {
					continue;
				}
			}//end if(new.Flag="")

			//Detail
			nyxEndorChgDetailSchema = new NyxEndorChgDetailSchema();

			nyxEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());

			nyxEndorChgDetailSchema.setFcode(nyxPolicyListOldSchema.getFcode());
			nyxEndorChgDetailSchema.setFname(nyxPolicyListOldSchema.getFname());
			nyxEndorChgDetailSchema.setFidcard(nyxPolicyListOldSchema.getFIdCard());
			nyxEndorChgDetailSchema.setBank(nyxPolicyListOldSchema.getBank());
			nyxEndorChgDetailSchema.setBankCard(nyxPolicyListOldSchema.getBankCard());
			nyxEndorChgDetailSchema.setFlag(nyxPolicyListNewSchema.getFlag());
			nyxEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListOldSchema.getBreedingAreaCode());
			nyxEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListOldSchema.getBreedingAreaName());
			nyxEndorChgDetailSchema.setBreedingKind(nyxPolicyListOldSchema.getBreedingKind());
			nyxEndorChgDetailSchema.setBusinessNo(nyxPolicyListOldSchema.getBusinessNo());
			nyxEndorChgDetailSchema.setInsureNumber(nyxPolicyListOldSchema.getInsureNumber());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setFpremium(nyxPolicyListOldSchema.getFpremium());
			nyxEndorChgDetailSchema.setInusreListCode(nyxPolicyListOldSchema.getInusreListCode());
			nyxEndorChgDetailSchema.setKindCode(nyxPolicyListOldSchema.getKindCode());
			nyxEndorChgDetailSchema.setAmount(nyxPolicyListOldSchema.getAmount());
			nyxEndorChgDetailSchema.setEndDate(nyxPolicyListOldSchema.getEndDate());
			nyxEndorChgDetailSchema.setStartDate(nyxPolicyListOldSchema.getStartDate());
			nyxEndorChgDetailSchema.setIndexCode(nyxPolicyListOldSchema.getIndexCode());
			nyxEndorChgDetailSchema.setShortRateFlag(nyxPolicyListOldSchema.getShortRateFlag());
			nyxEndorChgDetailSchema.setShortRate(nyxPolicyListOldSchema.getShortRate());
			nyxEndorChgDetailSchema.setValidity(nyxPolicyListOldSchema.getValidity());
			nyxEndorChgDetailSchema.setSumAmount(nyxPolicyListOldSchema.getSumAmount());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setSpecies(nyxPolicyListOldSchema.getSpecies());
			nyxEndorChgDetailSchema.setRate(nyxPolicyListOldSchema.getRate());
			nyxEndorChgDetailSchema.setOpCode(nyxPolicyListOldSchema.getOpCode());
			nyxEndorChgDetailSchema.setOpTime(nyxPolicyListOldSchema.getOpTime());
			nyxEndorChgDetailSchema.setCalculateFlag(nyxPolicyListOldSchema.getCalculateFlag());
			nyxEndorChgDetailSchema.setPhone(nyxPolicyListOldSchema.getPhone());
			nyxEndorChgDetailSchema.setAreaNumber(nyxPolicyListOldSchema.getAreaNumber());
			nyxEndorChgDetailSchema.setLitterArea(nyxPolicyListOldSchema.getLitterArea());
			nyxEndorChgDetailSchema.setItemCode(nyxPolicyListOldSchema.getItemCode());
			
			nyxEndorChgDetailSchema.setZhiBuKa(nyxPolicyListOldSchema.getZhiBuKa());
			nyxEndorChgDetailSchema.setBreedingNumber(nyxPolicyListOldSchema.getBreedingNumber());
			nyxEndorChgDetailSchema.setSettleNumber(nyxPolicyListOldSchema.getSettleNumber());
			nyxEndorChgDetailSchema.setClassCode(nyxPolicyListOldSchema.getClassCode());
			nyxEndorChgDetailSchema.setRiskCode(nyxPolicyListOldSchema.getRiskCode());
			nyxEndorChgDetailSchema.setFareaCode(nyxPolicyListOldSchema.getFareaCode());
			nyxEndorChgDetailSchema.setTaxArea(nyxPolicyListOldSchema.getTaxArea());
			nyxEndorChgDetailSchema.setInsureArea(nyxPolicyListOldSchema.getInsureArea());
			nyxEndorChgDetailSchema.setRemark(nyxPolicyListOldSchema.getRemark());
			nyxEndorChgDetailSchema.setTeamName(nyxPolicyListOldSchema.getTeamName());
			nyxEndorChgDetailSchema.setCentralPremium(nyxPolicyListOldSchema.getCentralPremium());
			nyxEndorChgDetailSchema.setProvincePremium(nyxPolicyListOldSchema.getProvincePremium());
			nyxEndorChgDetailSchema.setCityPremium(nyxPolicyListOldSchema.getCityPremium());
			nyxEndorChgDetailSchema.setTownPremium(nyxPolicyListOldSchema.getTownPremium());
			nyxEndorChgDetailSchema.setOtherPremium(nyxPolicyListOldSchema.getOtherPremium());
			nyxEndorChgDetailSchema.setFieldSource(nyxPolicyListOldSchema.getFieldSource());
			nyxEndorChgDetailSchema.setAtArea(nyxPolicyListOldSchema.getAtArea());
			nyxEndorChgDetailSchema.setMulchDate(nyxPolicyListOldSchema.getMulchDate());
			nyxEndorChgDetailSchema.setMulchType(nyxPolicyListOldSchema.getMulchType());
			nyxEndorChgDetailSchema.setTemp1(nyxPolicyListOldSchema.getTemp1());
			nyxEndorChgDetailSchema.setTemp2(nyxPolicyListOldSchema.getTemp2());
			// flag != ""
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//Detail.flag=I
				if (nyxEndorChgDetailSchema.getFlag().charAt(0) == 'I') {
					nyxEndorChgDetailSchema.setChgInsureNumber(new BigDecimal(1));
					nyxEndorChgDetailSchema.setChgSumAmount(nyxPolicyListNewSchema.getSumAmount());
					nyxEndorChgDetailSchema.setChgSumPremium(nyxPolicyListNewSchema.getSumPremium());
					nyxEndorChgDetailSchema.setChgAreaNumber(nyxPolicyListNewSchema.getAreaNumber());
				} else // else Detail.flag=I
				{

					//ChgInsureNumber
					BigDecimal dblQuantityNew = nyxPolicyListNewSchema.getInsureNumber();
					BigDecimal dblQuantityOld = nyxPolicyListOldSchema.getInsureNumber();
					BigDecimal dblQuantity = dblQuantityNew.subtract(dblQuantityOld);
					dblQuantity = dblQuantity.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgInsureNumber(dblQuantity);

					//set ChgSumAmount
					BigDecimal dblAmountNew = nyxPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = nyxPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumAmount(dblAmount);

					//set ChgSumPremium
					BigDecimal dblPremiumNew = nyxPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = nyxPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					dblPremium = dblPremium.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumPremium(dblPremium);

					//set ChgAreaNumber
					BigDecimal dblAreaNumberNew = nyxPolicyListNewSchema.getAreaNumber();
					BigDecimal dblAreaNumberOld = nyxPolicyListOldSchema.getAreaNumber();
					BigDecimal dblAreaNumber = dblAreaNumberNew.subtract(dblAreaNumberOld);
					dblAreaNumber = dblAreaNumber.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgAreaNumber(dblAreaNumber);

				}//end Detail.flag=I
			}//end flag!=""

			//SaveToBO
			bLNyxEndorChgDetail.setArr(nyxEndorChgDetailSchema);
		}//end for all New Detail
	} //end generateNyxEndorChgDetail

}
