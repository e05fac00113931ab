package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement records (PrpP*) by comparing the C* records of a policy before and after the
 * change.
 */
public class BLEndorse {

	//生成PrpPinsuredArtif
	private void generatePrpPinsuredArtif(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{

		// Builds one endorsement row per insured row of the new policy and appends it to
		// getBLPrpPinsuredArtif(). The output keeps the new policy's order and count.
		int i=0,intOld=0,icurr=0;
		PrpPinsuredArtifSchema prpPinsuredArtifSchema=null;
		PrpCinsuredArtifSchema prpCinsuredArtifOldSchema=null;
		PrpCinsuredArtifSchema prpCinsuredArtifNewSchema=null;

		//新保单的记录数不能少于原保单
		if ( iPolicyNew.getBLPrpCinsuredArtif().getSize()  < iPolicyOld.getBLPrpCinsuredArtif().getSize() ){
			System.err.println("BLEndorse.generatePrpPinsuredArtif: new.size<old.size !!!");
			return;
		}

		for (  i=0; i < iPolicyNew.getBLPrpCinsuredArtif().getSize(); i++ ){
			prpCinsuredArtifNewSchema = iPolicyNew.getBLPrpCinsuredArtif().getArr(i);
			// An empty flag counts as "not inserted", so the row goes to the serial-number lookup.
			if ( prpCinsuredArtifNewSchema.getFlag().length()>0 && prpCinsuredArtifNewSchema.getFlag().charAt(0)=='I' ){
				// A row flagged 'I' is an insert with no counterpart in the old policy, so the new
				// record also serves as the source of the copied fields.
				prpCinsuredArtifOldSchema = prpCinsuredArtifNewSchema;
			}else{
				// Other rows are matched to the old policy by serial number, not by position.
				icurr = iPolicyOld.getBLPrpCinsuredArtif().search(
					prpCinsuredArtifNewSchema.getSerialNo()
				);
				if( icurr>=0 )//按序号在原保单中找到对应记录
					prpCinsuredArtifOldSchema = iPolicyOld.getBLPrpCinsuredArtif().getArr(icurr);
				else{//没有找到 产生一条
					prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
					// The endorsement number is read from the first head record, so that list must
					// not be empty before this runs.
					prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
					prpPinsuredArtifSchema.setPolicyNo( prpCinsuredArtifNewSchema.getPolicyNo());
					prpPinsuredArtifSchema.setSerialNo( prpCinsuredArtifNewSchema.getSerialNo());
					prpPinsuredArtifSchema.setInsuredFlag( prpCinsuredArtifNewSchema.getInsuredFlag());
					prpPinsuredArtifSchema.setLeaderName( prpCinsuredArtifNewSchema.getLeaderName());
					prpPinsuredArtifSchema.setLeaderID( prpCinsuredArtifNewSchema.getLeaderID());
					prpPinsuredArtifSchema.setPhoneNumber( prpCinsuredArtifNewSchema.getPhoneNumber());
					prpPinsuredArtifSchema.setPostCode( prpCinsuredArtifNewSchema.getPostCode());
					prpPinsuredArtifSchema.setBusinessCode( prpCinsuredArtifNewSchema.getBusinessCode());
					prpPinsuredArtifSchema.setRevenueRegistNo( prpCinsuredArtifNewSchema.getRevenueRegistNo());
					prpPinsuredArtifSchema.setCarType( prpCinsuredArtifNewSchema.getCarType());
					if ( prpCinsuredArtifNewSchema.getFlag().length()>1 )
						prpPinsuredArtifSchema.setFlag( new StringBuilder().append("I").append(prpCinsuredArtifNewSchema.getFlag().substring(1,prpCinsuredArtifNewSchema.getFlag().length())).toString());
					else
						prpPinsuredArtifSchema.setFlag("I");
					getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
					continue;
				}
			}
			prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
			prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifOldSchema.getPolicyNo());
			prpPinsuredArtifSchema.setSerialNo(prpCinsuredArtifOldSchema.getSerialNo());
			prpPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifOldSchema.getInsuredFlag());
			prpPinsuredArtifSchema.setLeaderName(prpCinsuredArtifOldSchema.getLeaderName());
			prpPinsuredArtifSchema.setLeaderID(prpCinsuredArtifOldSchema.getLeaderID());
			prpPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifOldSchema.getPhoneNumber());
			prpPinsuredArtifSchema.setPostCode(prpCinsuredArtifOldSchema.getPostCode());
			prpPinsuredArtifSchema.setBusinessCode(prpCinsuredArtifOldSchema.getBusinessCode());
			prpPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifOldSchema.getRevenueRegistNo());
			prpPinsuredArtifSchema.setCarType(prpCinsuredArtifOldSchema.getCarType());
			// Only the flag comes from the new record; every other field keeps the old policy's
			// value.
			prpPinsuredArtifSchema.setFlag(prpCinsuredArtifNewSchema.getFlag());
			getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
		}
	}

	//生成PrpPitemAgri
	private void generatePrpPitemAgri(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{
	}

	//生成PrpPinsuredExt
	private void generatePrpPinsuredExt(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{
	}

	//生成PrpPitemCar
	private void generatePrpPitemCar(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{

		// Builds one endorsement car row per car of the new policy and appends it to
		// getBLPrpPitemCar(). The output keeps the new policy's order and count.
		int i = 0;
		int intOld = 0 ;
		PrpPitemCarSchema prpPitemCarSchema = null ;
		PrpCitemCarSchema prpCitemCarOldSchema = null;
		PrpCitemCarSchema prpCitemCarNewSchema = null ;

		// If the new policy has fewer cars than the old one, nothing is generated and the method
		// returns with only a message on standard error.
		if ( iPolicyNew.getBLPrpCitemCar().getSize()  < iPolicyOld.getBLPrpCitemCar().getSize() ){
			System.err.println("BLEndorse.generatePrpPitemCar: new.size<old.size !!!");
			return;
		}

		for ( i = 0 ;i < iPolicyNew.getBLPrpCitemCar().getSize(); i++ ){
			prpCitemCarNewSchema = iPolicyNew.getBLPrpCitemCar().getArr(i);
			// An empty flag counts as "not inserted", so this row consumes an old row.
			if ( prpCitemCarNewSchema.getFlag().length()>0 && prpCitemCarNewSchema.getFlag().charAt(0)=='I' ){
				prpCitemCarOldSchema = prpCitemCarNewSchema ;
			}else{
				// Each row not flagged 'I' takes the next unused old row in order, so the retained
				// rows must appear in the same order in both policies and must not outnumber the
				// old rows.
				prpCitemCarOldSchema = iPolicyOld.getBLPrpCitemCar().getArr(intOld);
				intOld++;
			}

			prpPitemCarSchema = new PrpPitemCarSchema();
			prpPitemCarSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPitemCarSchema.setPolicyNo(prpCitemCarOldSchema.getPolicyNo());
			prpPitemCarSchema.setRiskCode(prpCitemCarOldSchema.getRiskCode());
			prpPitemCarSchema.setItemNo(prpCitemCarOldSchema.getItemNo());
			prpPitemCarSchema.setInsuredTypeCode(prpCitemCarOldSchema.getInsuredTypeCode());
			prpPitemCarSchema.setCarInsuredRelation(prpCitemCarOldSchema.getCarInsuredRelation());
			prpPitemCarSchema.setCarOwner(prpCitemCarOldSchema.getCarOwner());
			prpPitemCarSchema.setClauseType(prpCitemCarOldSchema.getClauseType());
			prpPitemCarSchema.setAgreeDriverFlag(prpCitemCarOldSchema.getAgreeDriverFlag());
			prpPitemCarSchema.setNewDeviceFlag(prpCitemCarOldSchema.getNewDeviceFlag());
			prpPitemCarSchema.setCarPolicyno(prpCitemCarOldSchema.getCarPolicyno());
			prpPitemCarSchema.setLicenseNo(prpCitemCarOldSchema.getLicenseNo());
			prpPitemCarSchema.setLicenseColorCode(prpCitemCarOldSchema.getLicenseColorCode());
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarOldSchema.getLicenseKindCode());
			prpPitemCarSchema.setCarKindCode(prpCitemCarOldSchema.getCarKindCode());
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());
			prpPitemCarSchema.setHKLicenseNo(prpCitemCarOldSchema.getHKLicenseNo());

			prpPitemCarSchema.setEngineNo(prpCitemCarOldSchema.getEngineNo());
			prpPitemCarSchema.setVINNo(prpCitemCarOldSchema.getVINNo());
			prpPitemCarSchema.setFrameNo(prpCitemCarOldSchema.getFrameNo());
			prpPitemCarSchema.setRunAreaCode(prpCitemCarOldSchema.getRunAreaCode());
			prpPitemCarSchema.setRunAreaName(prpCitemCarOldSchema.getRunAreaName());
			prpPitemCarSchema.setRunMiles(prpCitemCarOldSchema.getRunMiles());
			prpPitemCarSchema.setEnrollDate(prpCitemCarOldSchema.getEnrollDate());
			prpPitemCarSchema.setUseYears(prpCitemCarOldSchema.getUseYears());
			prpPitemCarSchema.setModelCode(prpCitemCarOldSchema.getModelCode());
			prpPitemCarSchema.setBrandName(prpCitemCarOldSchema.getBrandName());
			prpPitemCarSchema.setCountryNature(prpCitemCarOldSchema.getCountryNature());
			prpPitemCarSchema.setCountryCode(prpCitemCarOldSchema.getCountryCode());

			prpPitemCarSchema.setUseNatureCode(prpCitemCarOldSchema.getUseNatureCode());
			prpPitemCarSchema.setBusinessClassCode(prpCitemCarOldSchema.getBusinessClassCode());
			prpPitemCarSchema.setSeatCount(prpCitemCarOldSchema.getSeatCount());
			prpPitemCarSchema.setTonCount(prpCitemCarOldSchema.getTonCount());
			prpPitemCarSchema.setExhaustScale(prpCitemCarOldSchema.getExhaustScale());
			prpPitemCarSchema.setColorCode(prpCitemCarOldSchema.getColorCode());
			prpPitemCarSchema.setSafeDevice(prpCitemCarOldSchema.getSafeDevice());
			prpPitemCarSchema.setParkSite(prpCitemCarOldSchema.getParkSite());
			prpPitemCarSchema.setOwnerAddress(prpCitemCarOldSchema.getOwnerAddress());
			prpPitemCarSchema.setOtherNature(prpCitemCarOldSchema.getOtherNature());
			prpPitemCarSchema.setRateCode(prpCitemCarOldSchema.getRateCode());
			prpPitemCarSchema.setMakeDate(prpCitemCarOldSchema.getMakeDate());

			prpPitemCarSchema.setCarUsage(prpCitemCarOldSchema.getCarUsage());
			prpPitemCarSchema.setCurrency(prpCitemCarOldSchema.getCurrency());
			prpPitemCarSchema.setPurchasePrice(prpCitemCarOldSchema.getPurchasePrice());
			prpPitemCarSchema.setActualValue(prpCitemCarOldSchema.getActualValue());
			prpPitemCarSchema.setInvoiceNo(prpCitemCarOldSchema.getInvoiceNo());
			prpPitemCarSchema.setCarLoanFlag(prpCitemCarOldSchema.getCarLoanFlag());

			prpPitemCarSchema.setInsurerCode(prpCitemCarOldSchema.getInsurerCode());
			prpPitemCarSchema.setLastInsurer(prpCitemCarOldSchema.getLastInsurer());
			prpPitemCarSchema.setCarCheckStatus(prpCitemCarOldSchema.getCarCheckStatus());
			prpPitemCarSchema.setCarChecker(prpCitemCarOldSchema.getCarChecker());
			prpPitemCarSchema.setCarCheckTime(prpCitemCarOldSchema.getCarCheckTime());
			prpPitemCarSchema.setSpecialTreat(prpCitemCarOldSchema.getSpecialTreat());
			prpPitemCarSchema.setRelievingAreaCode(prpCitemCarOldSchema.getRelievingAreaCode());
			prpPitemCarSchema.setAddonCount(prpCitemCarOldSchema.getAddonCount());
			prpPitemCarSchema.setCarDealerCode(prpCitemCarOldSchema.getCarDealerCode());
			prpPitemCarSchema.setCarDealerName(prpCitemCarOldSchema.getCarDealerName());
			prpPitemCarSchema.setRemark(prpCitemCarOldSchema.getRemark());

			// The flag and LViolatedTimes come from the new record; all other fields keep the old
			// policy's value.
			prpPitemCarSchema.setFlag(prpCitemCarNewSchema.getFlag());
			prpPitemCarSchema.setLViolatedTimes(prpCitemCarNewSchema.getLViolatedTimes());

			prpPitemCarSchema.setRegistModelCode(prpCitemCarOldSchema.getRegistModelCode());
			prpPitemCarSchema.setSecondHandCarFlag(prpCitemCarOldSchema.getSecondHandCarFlag());
			prpPitemCarSchema.setSecondHandCarPrice(prpCitemCarOldSchema.getSecondHandCarPrice());
			prpPitemCarSchema.setRunAreaDesc(prpCitemCarOldSchema.getRunAreaDesc());
			prpPitemCarSchema.setVisaCode(prpCitemCarOldSchema.getVisaCode());
			prpPitemCarSchema.setOriginCarPrice(prpCitemCarOldSchema.getOriginCarPrice());
			prpPitemCarSchema.setCarLossTypeFlag(prpCitemCarOldSchema.getCarLossTypeFlag());
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());
			prpPitemCarSchema.setSearchSequenceNo(prpCitemCarOldSchema.getSearchSequenceNo());
			prpPitemCarSchema.setVehicleStyleDesc(prpCitemCarOldSchema.getVehicleStyleDesc());
			prpPitemCarSchema.setExtendChar1(prpCitemCarOldSchema.getExtendChar1());
			prpPitemCarSchema.setExtendChar2(prpCitemCarOldSchema.getExtendChar2());
			prpPitemCarSchema.setExtendChar3(prpCitemCarOldSchema.getExtendChar3());
			getBLPrpPitemCar().setArr(prpPitemCarSchema);
		}

	}
}
