package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;

/**
 * Has no instance fields, so each call works only on its arguments and on the objects it creates,
 * and one instance can be reused across any number of calls.
 */
public class PremCalCarSettleB {
    /**
     * Shared by every method; each error entry carries the method signature as its message, so the
     * log shows which extractor failed.
     */
    private final static Log logger = LogFactory.getLog(PremCalCarSettleB.class);

	/**
	 * Main-table extraction is delegated entirely to a fresh PremCalCarSettle instance on each
	 * call; whatever that class returns or throws passes straight through, since there is no try
	 * here.
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		return new PremCalCarSettle().getPrpTMainSchema(iblProposal);
	}

	/**
	 * Policy counterpart of the delegation above, handing the BLPolicy to a new PremCalCarSettle.
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		return new PremCalCarSettle().getPrpCMainSchema(iblPolicy);
	}

	/**
	 * Builds the car schema from the first car row of the proposal; further car rows are ignored.
	 * A failure anywhere in the try is logged, and the caller receives the schema with only the
	 * fields set before the failing statement, so the later fields keep their initial values.
	 */
	public PremPrpItemCarSchema getPrpTitemCarSchema(
			BLProposal iblProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Created before the try so there is always an object to return, even when the very first
		// read fails.
		PremPrpItemCarSchema schema = new PremPrpItemCarSchema();
		try {
			// Every assignment below re-reads getBLPrpTitemCar().getArr(0), so all of them
			// describe the same first car row; if that row cannot be read, this first assignment
			// already fails and the schema comes back empty.
			schema.setProposalNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getProposalNo());
			schema.setRiskCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRiskCode());
			// ItemNo is parsed as an int after ChgData.chgStrZero; a non-numeric string throws
			// NumberFormatException, which the generic Exception handler logs, and every
			// assignment after it is skipped.
			schema.setItemNo(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getItemNo())));
			schema.setInsuredTypeCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInsuredTypeCode());
			schema.setCarInsuredRelation(iblProposal.getBLPrpTitemCar().getArr(
					0).getCarInsuredRelation());
			schema.setCarOwner(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarOwner());
			schema.setClauseType(iblProposal.getBLPrpTitemCar().getArr(0)
					.getClauseType());
			schema.setAgreeDriverFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getAgreeDriverFlag());
			schema.setNewDeviceFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getNewDeviceFlag());
			schema.setCarPolicyno(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarPolicyno());
			schema.setLicenseNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLicenseNo());
			schema.setLicenseColorCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLicenseColorCode());
			// The car kind is stored after TransCodeB.convertCarKind has converted it, so code
			// reading this schema later, such as the prefix tests in getCalValueUsed, sees the
			// converted code and not the raw one.
			schema.setCarKindCode(TransCodeB.convertCarKind(iblProposal
					.getBLPrpTitemCar().getArr(0).getCarKindCode()));
			// The raw use-nature code is written to UseNatureCode, UseNatureCodeBak and
			// UseNatureCodeOrigin before conversion; TransCodeB.convertUseNature is then handed
			// the whole schema, and only UseNatureCode is replaced by its result, so the Bak and
			// Origin fields keep the raw code.
			schema.setUseNatureCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getUseNatureCode());
			schema.setUseNatureCodeBak(iblProposal.getBLPrpTitemCar().getArr(0)
					.getUseNatureCode());
			schema.setUseNatureCodeOrigin(iblProposal.getBLPrpTitemCar()
					.getArr(0).getUseNatureCode());
			// Overwrites UseNatureCode with the converted value; moving this above the three raw
			// assignments would change what the schema holds at the moment the converter is
			// called.
			schema.setUseNatureCode(TransCodeB.convertUseNature(schema));
			schema.setHKFlag(iblProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
			schema.setHKLicenseNo(iblProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
			schema.setEngineNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getEngineNo());
			schema.setVINNo(iblProposal.getBLPrpTitemCar().getArr(0).getVINNo());
			schema.setFrameNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getFrameNo());
			schema.setRunAreaCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRunAreaCode());
			schema.setRunAreaName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRunAreaName());

			// average miles per year of use; zero years counts as one
			schema
					.setRunMiles(Double.parseDouble(ChgData
							.chgStrZero(iblProposal.getBLPrpTitemCar()
									.getArr(0).getRunMiles()))
							/ (Integer.parseInt(
									ChgData.chgStrZero(iblProposal
											.getBLPrpTitemCar().getArr(0)
											.getUseYears())) == 0 ? 1
									: Integer.parseInt(ChgData
											.chgStrZero(iblProposal
													.getBLPrpTitemCar()
													.getArr(0).getUseYears()))));
			schema.setEnrollDate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getEnrollDate());
			// UseYears is parsed again here, separately from the divisor above. Example: RunMiles
			// "30000" with UseYears "3" gives RunMiles 10000.0 and UseYears 3; with UseYears "0"
			// the divisor becomes 1, so RunMiles stays 30000.0 while UseYears is stored as 0.
			schema.setUseYears(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getUseYears())));
			schema.setModelCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getModelCode());
			schema.setBrandName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getBrandName());
			schema.setCountryNature(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCountryNature());
			schema.setCountryCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCountryCode());
			schema.setBusinessClassCode(iblProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
			// SeatCount and SeatCountBak receive the same parsed value; nothing in this method
			// alters either of them afterwards.
			schema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getSeatCount())));
			schema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getSeatCount())));
			// Tonnage and exhaust are parsed as doubles, so fractional inputs such as "1.6"
			// survive; getCalValueUsed later multiplies exhaust by 1000 for "M" car kinds and
			// SZgetCalValueUsed bands tonnage at 1.6, 2 and 10.
			schema.setTonCount(Double.parseDouble(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getTonCount())));
			schema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getExhaustScale())));
			schema.setColorCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getColorCode());
			schema.setSafeDevice(iblProposal.getBLPrpTitemCar().getArr(0)
					.getSafeDevice());
			schema.setParkSite(iblProposal.getBLPrpTitemCar().getArr(0)
					.getParkSite());
			schema.setOwnerAddress(iblProposal.getBLPrpTitemCar().getArr(0)
					.getOwnerAddress());
			schema.setOtherNature(iblProposal.getBLPrpTitemCar().getArr(0)
					.getOtherNature());
			schema.setRateCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRateCode());
			schema.setMakeDate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getMakeDate());
			schema.setCarUsage(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarUsage());
			schema.setCurrency(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCurrency());
			// Purchase price and actual value become doubles in raw currency units; the
			// calculation converters divide the purchase price by 10000 when they build their
			// values.
			schema.setPurchasePrice(Double
					.parseDouble(ChgData.chgStrZero(iblProposal
							.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
			schema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getActualValue())));
			schema.setInvoiceNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInvoiceNo());
			schema.setCarLoanFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarLoanFlag());
			schema.setInsurerCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInsurerCode());
			schema.setLastInsurer(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLastInsurer());
			schema.setCarCheckStatus(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarCheckStatus());
			schema.setCarChecker(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarChecker());
			schema.setCarCheckTime(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarCheckTime());
			// SpecialTreat and AddonCount are parsed to doubles here; getTpeccancy reads the
			// AddonCount string directly from the car row rather than from this schema.
			schema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getSpecialTreat())));
			schema.setRelievingAreaCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRelievingAreaCode());
			schema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getAddonCount())));
			schema.setCarDealerCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarDealerCode());
			schema.setCarDealerName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarDealerName());
			schema
					.setRemark(iblProposal.getBLPrpTitemCar().getArr(0)
							.getRemark());
			schema.setFlag(iblProposal.getBLPrpTitemCar().getArr(0).getFlag());
			// PSeatCount is the total D1 quantity from getTSeatCount; that helper has no try of
			// its own, so its exceptions land in the handlers of this method and stop the
			// remaining assignments.
			schema.setPSeatCount(getTSeatCount(iblProposal));
			schema.setLViolatedTimes(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLViolatedTimes());
			schema.setSViolatedTimes(iblProposal.getBLPrpTitemCar().getArr(0)
					.getSViolatedTimes());
			schema.setDriveMileageQuotiety(iblProposal.getBLPrpTitemCar()
					.getArr(0).getDriveMileageQuotiety());
			schema.setCarmodelRecord(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarmodelRecord());
			schema.setMultiRiskRate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getMultiRiskRate());
			// Appliyears takes the second character of OtherNature only when the value has more
			// than two characters: "X3YZ" yields "3", while a two-character value such as "X3"
			// leaves Appliyears unset. A null OtherNature throws here and is logged by the
			// handlers below.
			if(schema.getOtherNature().length()>2){
				schema.setAppliyears(schema.getOtherNature().substring(1, 2));
			}
		} catch (IndexOutOfBoundsException iobe) {
			// The three handlers differ only in the caught type; NumberFormatException is neither
			// of the first two, so parse failures reach the last handler, and each handler logs
			// and falls through to the return.
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
		}
		// Returned whether or not an exception occurred, so a caller cannot tell a complete schema
		// from a partly filled one by the return value alone.
		return schema;
	}



	// 获取车辆要素
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy version of the car extraction, reading row 0 of BLPrpCitemCar. It sets the same
		// fields as the proposal version in a different order, so a mid-way failure leaves a
		// different set of fields filled. PSeatCount comes from getCSeatCount, which skips D1 rows
		// whose flag starts with "B".
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());
			premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRiskCode());
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
					.getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag(blPolicy
					.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getNewDeviceFlag());

			premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseColorCode());
			premPrpItemCarSchema.setCarKindCode(TransCodeB
					.convertCarKind((blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarKindCode())));

			premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(
					0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getHKLicenseNo());
			premPrpItemCarSchema
					.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getEngineNo());
			premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar().getArr(0)
					.getVINNo());
			premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaName());
			// RunMiles per year of use, with the same zero-year guard as the proposal path:
			// "45000" over "0" years stays 45000.0, over "3" years gives 15000.0.
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRunMiles()))
					/ ((Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0) ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0).getUseYears()))));

			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());
			premPrpItemCarSchema
					.setUseYears(Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setUseNatureCodeBak(blPolicy
					.getBLPrpCitemCar().getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setUseNatureCodeOrigin(blPolicy
					.getBLPrpCitemCar().getArr(0).getUseNatureCode());

			// Runs after the three raw use-nature assignments; if convertUseNature throws,
			// UseNatureCode keeps the raw code and every field after this point stays unset.
			premPrpItemCarSchema.setUseNatureCode(TransCodeB
					.convertUseNature(premPrpItemCarSchema));

			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());

			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getTonCount())));
			premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getExhaustScale())));
			premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
					.getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOtherNature());
			premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRateCode());

			premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getActualValue())));
			premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarLoanFlag());

			premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsurerCode());
			premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getAddonCount())));
			premPrpItemCarSchema
					.setCarDealerCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarDealerCode());
			premPrpItemCarSchema
					.setCarDealerName(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarDealerName());
			premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar().getArr(
					0).getRemark());
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0)
					.getFlag());
			// Seat total from the policy D1 rows not flagged with a leading "B"; an exception from
			// getCSeatCount is caught by this method's handlers.
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSViolatedTimes());
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMultiRiskRate());
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy
					.getBLPrpCitemCar().getArr(0).getDriveMileageQuotiety());
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarmodelRecord());
			// OtherNature的第2位作为Appliyears
			if (premPrpItemCarSchema.getOtherNature().length() > 2) {
				// Requires more than two characters, exactly as in the proposal version, so "A5"
				// leaves Appliyears unset even though it has a second character.
				premPrpItemCarSchema.setAppliyears(premPrpItemCarSchema
						.getOtherNature().substring(1, 2));
			}

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		// Partial schemas are returned after a logged failure, as in the proposal version.
		return premPrpItemCarSchema;
	}

	// 获取投保单D1险别的座位数（人数）合计
	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums Quantity over every D1 item-kind row of the proposal, with no flag filter; an empty
		// list gives 0.0. Example: D1 rows with quantities "4" and "1" return 5.0. There is no
		// try, so a null kind code or unparsable quantity propagates to the caller.
		double dblSeatCount = 0d;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
					"D1")) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getQuantity()));
			}
		}
		return dblSeatCount;
	}

	// 获取保单D1险别的座位数（人数）合计，标志以B开头的险别除外
	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same D1 quantity total for a policy, but a row whose flag begins with "B" is left out
		// while an empty flag counts. Example: D1 rows flagged "" (quantity 4) and "B1" (quantity
		// 2) give 4.0.
		double dblSeatCount = 0d;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// The length test comes first, so substring(0, 1) is reached only for a non-empty
			// flag; a null flag still throws NullPointerException to the caller.
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
					"D1") && (
					((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag().substring(
									0, 1).equals("B"))))) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
								.getQuantity()));
			}
		}
		return dblSeatCount;
	}

	// 获取投保单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums either benchmark premiums (option "B") or premiums (option "P") over proposal rows
		// whose flag has at least five characters with "1" in the fifth position; any other option
		// leaves the total at 0.0. Example: flags "00001" (benchmark "300") and "0000" (benchmark
		// "500") with option "B" return 300.0, since "0000" is too short.
		double dblPremiumM = 0d;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {// 只计算不计免赔的部分
					// BenchMarkPremium is parsed directly while Premium below goes through
					// ChgData.chgStrZero; an unparsable benchmark string raises
					// NumberFormatException, which is logged, and the rows summed before it make
					// up the returned value.
					if (strOption.equals("B")) {
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumM(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumM(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumM(BLProposal, String)", e);
		}
		return dblPremiumM;
	}

	// 获取保单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy variant with no try, so parse errors propagate. Because the flag must already be
		// longer than four characters, a row counts when its fifth flag character is "1" and its
		// first character is not "B": "00001" counts, "B0001" does not.
		double dblPremiumM = 0d;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (
			// 判断不计免赔
			(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1")) &&
					// 排除标志以B开头的险别
					(((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))))) {
				if (strOption.equals("B")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getPremium()));
				}
			}
		}
		return dblPremiumM;
	}

	// 获取批单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Endorsement counterpart over BLPrpPitemKind with the same filter as getCPremiumM: fifth
		// flag character "1" and first character not "B". Both options parse through
		// ChgData.chgStrZero, and errors propagate to the caller.
		double dblPremiumM = 0d;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (
			// 判断不计免赔
			(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1")) &&
					// 排除标志以B开头的险别
					(((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									0, 1).equals("B"))))) {
				if (strOption.equals("B")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(
									i).getPremium()));
				}
			}
		}
		return dblPremiumM;
	}

	// 获取投保单A险别的基准保险费合计
	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums BenchMarkPremium over every proposal row with kind code "A"; the value is parsed
		// without ChgData.chgStrZero, so an unparsable string stops the loop with a logged
		// NumberFormatException and the sum so far is returned.
		double dblPremiumA = 0d;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumA(BLProposal)", e);
		}
		return dblPremiumA;
	}

	// 获取保单A险别的基准保险费合计
	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy version; it counts every "A" row whatever its flag, unlike getCPremiumAB and
		// getCABFlag, which leave out rows flagged with a leading "B".
		double dblPremiumA = 0d;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumA(BLPolicy)", e);
		}
		return dblPremiumA;
	}

	// 获取投保单A险别的保险金额合计
	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Totals the Amount of every "A" row in the proposal; amounts are parsed directly, and a
		// failure returns the partial total after logging it.
		double dblAmountA = 0d;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTAmountA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTAmountA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTAmountA(BLProposal)", e);
		}
		return dblAmountA;
	}

    /**
     * Same "A" amount total over policy rows, again with no flag filter and with the same
     * log-and-return handling.
     */
    public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAmountA = 0.0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCAmountA(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCAmountA(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

    /**
     * Linear search for the first policy item-kind row whose ItemKindNo string equals
     * iStrItemKindNo. When nothing matches, a new empty PrpCitemKindSchema comes back instead of
     * null, so callers must inspect its fields to detect a miss.
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * The row chosen is the first whose KindCode equals iKindCode; with several rows of that kind
     * the later ones are never returned, and no match yields a new empty schema.
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws IndexOutOfBoundsException, NullPointerException, Exception {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * Counts every proposal driver row, with no flag filter, unlike the policy version below.
     */
    public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;

        dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

        return dbldriverCount;
    }

    /**
     * Counts policy drivers whose flag is empty or does not begin with "D". Example: flags "",
     * "D1" and "X" give 2.
     */
    public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D"))) {
                dbldriverCount++;
            }
        }
        return dbldriverCount;
    }

    /**
     * Records kind "A" in the first character and kind "B" in the second character of a
     * two-character marker, then maps it: "11" (both) to 1, "01" (B only) to 2, and "10" or "00"
     * to 0. Example: kinds A, B, M give 1; kinds B, M give 2; kinds A, M give 0. The 1 and 2
     * outcomes are the dblABflag values SZgetCalValueUsed tests for D3 and D4.
     */
    public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0.0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * Same marker for a policy, but an A or B row counts only when its flag is empty or its first
     * character is not "B"; a policy whose only B row is flagged "B1" and which has an A row
     * therefore gives 0.
     */
    public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0.0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * Counts proposal rows whose kind code is none of A, B, D1, M1, G1, B0 and M. Example: kinds
     * A, B, X, Z, M, D1 give 2.0. Kind codes are compared untrimmed.
     */
    public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAddiCount = 0.0;
        double dbld1Count = 0.0;

        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
                dblAddiCount += 1;

            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * Policy count with the same exclusion list, also skipping rows whose flag starts with "B".
     */
    public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAddiCount = 0.0;
        double dbld1Count = 0.0;

        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                dblAddiCount += 1;

            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * Combines the first driver's Peccancy with the car row's AddonCount and takes the larger,
     * then bands it: (0, 2] becomes 0, (3, 5] becomes 4, above 5 becomes 6, and other positive
     * values pass through unchanged. When neither is above zero the result is 1. Examples: driver
     * "1" and car "4" give 4; driver "0" and car "0" give 1; driver "7" gives 6.
     */
    public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0.0, carPeccancy = 0.0;
        if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
            // Only row 0 is read, and only when the driver list is non-empty; otherwise the driver
            // side stays 0.0 and the car value alone decides.
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }
        // Read from row 0 of the proposal car list outside any try, so a missing car row or an
        // unparsable AddonCount propagates to the caller.
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));

        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 3 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0.0, carPeccancy = 0.0;
        // The driver value is taken from row 0 only if that row's flag is empty or does not begin
        // with "D"; a "D"-flagged first driver leaves the driver side at 0.0, so the car
        // AddonCount alone decides.
        if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0 || !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1).equals("D"))) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        // Banding matches getTpeccancy: a car value of "6" with a "D"-flagged first driver gives
        // 6, and zero on both sides gives 1.
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 3 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    /**
     * Locates the requested row with BLPrpTitemKind.search on the item-kind number as a string,
     * and uses the returned value directly as the getArr index. Every numeric column is parsed as
     * int or double after ChgData.chgStrZero; a failure at any field is logged and the partly
     * filled schema is returned.
     */
    public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal, int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int intArrNo = 0;
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        try {
            intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
            premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
            // The three Chg fields are set to 0.0 on every call, whatever the source row holds.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            // MultiKind reflects the whole proposal kind list ("a", "b", "c" or empty), not only
            // the row being copied.
            premPrpItemKindSchema.setMultiKind(getMultiKindForT(blProposal));
            // For kind "W" or "BM", the benchmark premium and mode code of the B row are copied
            // alongside; if several B rows exist the last one wins, and with no B row PremiumB and
            // ModeCodeB stay unset.
            if (blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") || blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
                for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                    if (blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
                    }
                }

            }

            // Runs last, after all fields are filled; it sets MultiRiskRate to "1" only when the
            // proposal has both an A and a B row, and otherwise leaves it as it is.
            treatPrptMultiRiskRate(blProposal, premPrpItemKindSchema);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
        } catch (Exception e) {
            logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
        }
        return premPrpItemKindSchema;
    }

/**
* <table>
* <tr><td>功能：汽车险费率信息提取总类</td></tr>
* </table>
*/
	public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy, int ItemKindNo)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		int intArrNo = 0;
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		try{
			// Same lookup scheme as the proposal version, through BLPrpCitemKind.search; the
			// search result is used as the array index without any check.
			intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
			premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());												//险种代码
			premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getProposalNo());												//投保单号码
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemKindNo())))); //投保险别顺序号
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyNo()))));		//投保险别族号
			premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyName());												//投保险别名称
			premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode());													//险别代码
			premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindName());													//险别名称
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemNo())))); //车辆号码
			premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemCode());													//标的号码
			premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());										//标的名称
			premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeCode());													//计算方式代码
			premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeName());													//计算方式名称
			premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartDate());												//保险起始日期 
			premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartHour())))); //保险起始小时
			premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndDate());													//保险终止日期
			premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndHour()))));		//保险终止小时
			premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModel());														//厂牌名称
			premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBuyDate());													//首次登记日期
			premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAddressNo()))));			//标的关联的被保险人顺序号
			premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());												//是否计算正常/不计算
			premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCurrency());													//币种
			premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnitAmount()))));	//可选单位保额
			premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getQuantity()))));		//保险数量
			premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnit());															//单位
			premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getValue()))));				//保障程度
			premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAmount()))));			//保险金额
			premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRate()))));					//保险费率
			premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRatePeriod()))));		//费率档次
			premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());										//短期费率标志
			premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRate()))));		//短期费率
			premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBasePremium()))));	//基准保费
			premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBenchMarkPremium()))));//保费标准保费
			premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDiscount()))));		//折扣系数
			premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAdjustRate()))));    	//调整系数
			premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getPremium()))));			//保费
			premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductibleRate())))); //免赔率
			premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductible()))));	//免赔额
			premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFlag());															//投保标记
			premPrpItemKindSchema.setChgQuantity(0);																						//批改后数量
			premPrpItemKindSchema.setChgAmount(0);																							//批改后保额
			premPrpItemKindSchema.setChgPremium(0);																							//批改后保费
			// getMultiKindForC looks at every policy row, including rows flagged with a leading
			// "B", so MultiKind and the flag-filtered multi-risk result below can disagree for the
			// same policy.
			premPrpItemKindSchema.setMultiKind(getMultiKindForC(blPolicy)); 																//自助套餐险别
			// The W/BM companion lookup here does not look at the B row's flag, so a B row flagged
			// with a leading "B" can still supply PremiumB; the last B row wins.
			if(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W") || blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM") ){
				for(int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++){
					if(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")){
						premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()))));	//第三者责任险基准保费
						premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero((blPolicy.getBLPrpCitemKind().getArr(i).getModeCode())));	//计算方式代码
					}
				}
			}
			// treatPrpcMultiRiskRate ignores rows whose flag starts with "B" when looking for A
			// and B.
			treatPrpcMultiRiskRate(blPolicy, premPrpItemKindSchema);
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",npe);
		}catch(Exception e){
			logger.error("getPrpCitemKindSchema(BLPolicy, int)",e);
		}
		return premPrpItemKindSchema;
	}

	public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		// Copies four classification fields from the first insured row, then applies a group
		// override read from row 0 of the main list. Example: GroupNo "G1" with InsuredNature "3"
		// becomes nature "4", type "2" and flag "1"; a null or empty GroupNo, or any other nature,
		// leaves the copied values untouched.
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		try{
			premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());					//被保险人标识:	投保人/被保险人/被保险人为投保人/共有
			premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());				//被保险人性质:	个人/家庭/机关/团体/中外合资/国有/集体/私有/股份/外商独资
			premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());				//客户类别:		个人/非出租/出租/非营业企业/营业企业/
			premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).getInsuredType());					//投保人/被保险人类型: 个人/单位
			if( (blProposal.getBLPrpTmain().getArr(0).getGroupNo() != null) && !"".equals(blProposal.getBLPrpTmain().getArr(0).getGroupNo()) ){
		      // A null InsuredNature throws here; the handler logs it and the schema keeps the
		      // four values copied above.
		      if(premPrpInsuredSchema.getInsuredNature().equals("3")){ //团体
		        premPrpInsuredSchema.setInsuredNature("4") ;           //团体
		        premPrpInsuredSchema.setInsuredType("2") ;             //团体
		        premPrpInsuredSchema.setInsuredFlag("1") ;             //1 投保人/被保险人 0:投保人/被保险人为被保险人
		      }
		    }
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTinsuredSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTinsuredSchema(BLProposal)",npe);
		}catch(Exception e){
			logger.error("getPrpTinsuredSchema(BLProposal)",e);
		}
		return premPrpInsuredSchema;
	}

	public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		// Policy version reading BLPrpCinsured row 0 and BLPrpCmain row 0, with the same group
		// override rule.
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		try{
			premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());					//被保险人标识:	投保人/被保险人/被保险人为投保人/共有
			premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());				//被保险人性质:	个人/家庭/机关/团体/中外合资/国有/集体/私有/股份/外商独资
			premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());					//客户类别:		个人/非出租/出租/非营业企业/营业企业/
			premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());					//投保人/被保险人类型: 个人/单位
			if( (blPolicy.getBLPrpCmain().getArr(0).getGroupNo() != null) && !"".equals(blPolicy.getBLPrpCmain().getArr(0).getGroupNo()) ){
		      if(premPrpInsuredSchema.getInsuredNature().equals("3")){ //团体
		        premPrpInsuredSchema.setInsuredNature("4") ;           //团体
		        premPrpInsuredSchema.setInsuredType("2") ;             //团体
		        premPrpInsuredSchema.setInsuredFlag("1") ;             //1 投保人/被保险人 0:投保人/被保险人为被保险人
		      }
		    }
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCinsuredSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCinsuredSchema(BLPolicy)",npe);
		}catch(Exception e){
			logger.error("getPrpCinsuredSchema(BLPolicy)",e);
		}
		return premPrpInsuredSchema;
	}

	public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpInsuredSchema premPrpInsuredSchema, String AreaGroup)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		// Gathers the fields getCalValueUsed needs from four schemas that must already be built,
		// then delegates. Clause type "F11" selects version "2000" and every other clause type
		// "2002"; the start date is the main schema's OperateDate. If any step fails before the
		// delegation, the fresh empty PremCalValueSchema is returned.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
		try{
			premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
			if(premCalValueSrcSchema.getClauseType().equals("F11")){
				premCalValueSrcSchema.setClauseVer("2000");
			}else{
				premCalValueSrcSchema.setClauseVer("2002");
			}
			premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
			premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
			premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
			premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
			premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
			premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
			premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
			premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
			premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
			premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
			premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
			premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
			premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
			//险别Q时以保障程度作为购置价
			if (premPrpItemKindSchema.getKindCode().trim().equals("Q")){
				premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
			}
			premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
			premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
			// A null AreaGroup makes the trim at the start of getCalValueUsed throw outside that
			// method's try; the exception reaches the handlers here and the empty schema is
			// returned.
			premCalValueSchema = getCalValueUsed(premCalValueSrcSchema,AreaGroup);
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",iobe);
		}catch(NullPointerException npe){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",npe);
		}catch(Exception e){
			logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",e);
		}
		return premCalValueSchema;
	}

	/**
	 * Builds a premium calculation value record from a source record, mapping car, use-nature,
	 * kind and pricing fields into the numeric codes and adjusted amounts used by the calculation.
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Fills a new PremCalValueSchema field by field; a field whose code matches no branch is
		// left unset and keeps whatever the schema starts with. Any exception in the try, such as
		// a too-short AreaGroup or an empty car kind code, is logged and the partly filled schema
		// is returned.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		// Trimmed before use, so leading spaces do not shift the character positions read below;
		// this runs outside the try, so a null value throws to the caller.
		AreaGroup = AreaGroup.trim();
		String AreaGroupKind = "";
		try {

			//主险险类代码
			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType());
			//主险条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
				premCalValueSchema.setClauseVer(1); //老版本＝1，新版本＝2
			} else {
				premCalValueSchema.setClauseVer(2);
			}
			//按车辆种类和险别从区域分组串中取对应的一位
			if(premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M")
					&& (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("B"))){
				
				// AreaGroup is read positionally, one character per kind. Cars whose kind code
				// begins with "M" take index 18 for kinds A and B, overriding the general A and B
				// slots. A string shorter than the index read throws
				// StringIndexOutOfBoundsException, which the IndexOutOfBoundsException handler
				// logs, leaving every later field unset.
				AreaGroupKind = AreaGroup.substring(18, 19);
				
			}
			else if(premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")
					&& (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("B"))){
				// "J" cars read index 19 for A and B; an "M" or "J" car under any other kind falls
				// through to the general slots below.
				AreaGroupKind = AreaGroup.substring(19, 20);
				
			}
			else if (premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("Q")) {
				// Kinds A and Q share index 0; B uses index 1, D1 index 2, and so on up to Z at
				// index 17.
				AreaGroupKind = AreaGroup.substring(0, 1);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				AreaGroupKind = AreaGroup.substring(1, 2);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				AreaGroupKind = AreaGroup.substring(2, 3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				AreaGroupKind = AreaGroup.substring(3, 4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				AreaGroupKind = AreaGroup.substring(4, 5);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				AreaGroupKind = AreaGroup.substring(5, 6);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				AreaGroupKind = AreaGroup.substring(6, 7);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				AreaGroupKind = AreaGroup.substring(7, 8);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				AreaGroupKind = AreaGroup.substring(8, 9);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				AreaGroupKind = AreaGroup.substring(9, 10);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				AreaGroupKind = AreaGroup.substring(10, 11);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")) {
				AreaGroupKind = AreaGroup.substring(11, 12);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				AreaGroupKind = AreaGroup.substring(12, 13);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				AreaGroupKind = AreaGroup.substring(13, 14);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				AreaGroupKind = AreaGroup.substring(14, 15);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				AreaGroupKind = AreaGroup.substring(15, 16);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				AreaGroupKind = AreaGroup.substring(16, 17);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				AreaGroupKind = AreaGroup.substring(17, 18);
			} else if (premCalValueSrcSchema.getKindCode().equals("R")){
				// R, S, U, V, M1 and N1 sit after the two car-specific slots, at indexes 20 to 25,
				// so a string of at least 26 characters is needed for every listed kind to
				// resolve.
				AreaGroupKind = AreaGroup.substring(20, 21);
			} else if (premCalValueSrcSchema.getKindCode().equals("S")){
				AreaGroupKind = AreaGroup.substring(21, 22);
			} else if (premCalValueSrcSchema.getKindCode().equals("U")){
				AreaGroupKind = AreaGroup.substring(22, 23);
			} else if (premCalValueSrcSchema.getKindCode().equals("V")){
				AreaGroupKind = AreaGroup.substring(23, 24);
			} else if (premCalValueSrcSchema.getKindCode().equals("M1")){
				AreaGroupKind = AreaGroup.substring(24, 25);
			} else if (premCalValueSrcSchema.getKindCode().equals("N1")){
				AreaGroupKind = AreaGroup.substring(25, 26);
				
			}

			// Kinds with no slot here, for example "D4", leave AreaGroupKind empty, and it falls
			// back to "D".
			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				AreaGroupKind = "D";
			}
			// Clause type "F21" with kind "A" on a car not prefixed "M" or "J" ignores the
			// AreaGroup character and uses "C".
			if (premCalValueSrcSchema.getClauseType().equals("F21") && premCalValueSrcSchema.getKindCode().equals("A") && !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M") && !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
				AreaGroupKind = "C";
			}
			// Letters map to numbers: A 1, B 2, C 3, D 4, Z 5, E 6, F 7; any other character, such
			// as "G", also gives 4. Example: an AreaGroup whose second character is "C" gives kind
			// B the value 3.
			if(AreaGroupKind.equals("A")){
				premCalValueSchema.setAreaGroup(1);
			}else if(AreaGroupKind.equals("B")){
				premCalValueSchema.setAreaGroup(2);
			}else if(AreaGroupKind.equals("C")){
				premCalValueSchema.setAreaGroup(3);
			}else if(AreaGroupKind.equals("D")){
			    premCalValueSchema.setAreaGroup(4);
			}else if(AreaGroupKind.equals("E")){
				premCalValueSchema.setAreaGroup(6);
			}else if(AreaGroupKind.equals("F")){
				premCalValueSchema.setAreaGroup(7);
			}else if(AreaGroupKind.equals("Z")){
			    premCalValueSchema.setAreaGroup(5);
			}else{
				premCalValueSchema.setAreaGroup(4);
			}
			
			//险种类型
			premCalValueSchema.setRiskCode(premCalValueSrcSchema
					.getRiskCode());
			//主险险别代码
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				// Kind codes map to numeric codes in this chain; R, V, S, U, M1 and N1 are set by
				// the separate checks that follow, and any other code, such as "D3", leaves
				// KindCode unset.
				premCalValueSchema.setKindCode(1); 
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				premCalValueSchema.setKindCode(2);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				premCalValueSchema.setKindCode(3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				premCalValueSchema.setKindCode(4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				premCalValueSchema.setKindCode(5);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				premCalValueSchema.setKindCode(6);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				premCalValueSchema.setKindCode(7);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				premCalValueSchema.setKindCode(8);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				premCalValueSchema.setKindCode(9);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				premCalValueSchema.setKindCode(10);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				premCalValueSchema.setKindCode(11);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				premCalValueSchema.setKindCode(12);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				premCalValueSchema.setKindCode(13);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				premCalValueSchema.setKindCode(14);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				premCalValueSchema.setKindCode(15);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				premCalValueSchema.setKindCode(16);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")){
				premCalValueSchema.setKindCode(17);
			
			} else if (premCalValueSrcSchema.getKindCode().equals("Q")){
				// "Q" maps to 28; the standalone checks below cannot conflict with the chain
				// because none of their codes appears in it.
				premCalValueSchema.setKindCode(28);
			}
			if (premCalValueSrcSchema.getKindCode().equals("R")){
				premCalValueSchema.setKindCode(24);
			}
			if (premCalValueSrcSchema.getKindCode().equals("V")){
				premCalValueSchema.setKindCode(27);
			}
			if (premCalValueSrcSchema.getKindCode().equals("S")) {
				premCalValueSchema.setKindCode(25);
			}
			if (premCalValueSrcSchema.getKindCode().equals("U")) {
				premCalValueSchema.setKindCode(26);
			}
			if (premCalValueSrcSchema.getKindCode().equals("M1")) {
				premCalValueSchema.setKindCode(29);
			}
			if (premCalValueSrcSchema.getKindCode().equals("N1")) {
				premCalValueSchema.setKindCode(30);
			}
			//主险保险项目代号
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());
			//使用性质代码
			if (premCalValueSrcSchema.getUseNatureCode().equals("85")) {
				// Use-nature codes map as 85→1, 84→2, 86→3, 89→4, 87 and 88→5, 90→6, 91→7;
				// anything else leaves UseNatureCode unset.
				premCalValueSchema.setUseNatureCode(1);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("84")) {
				premCalValueSchema.setUseNatureCode(2);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("86")) {
				premCalValueSchema.setUseNatureCode(3);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("89")) {
				premCalValueSchema.setUseNatureCode(4);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("87")) {
				premCalValueSchema.setUseNatureCode(5);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("90")) {
				premCalValueSchema.setUseNatureCode(6);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("88")) {
				premCalValueSchema.setUseNatureCode(5);
			} else if (premCalValueSrcSchema.getUseNatureCode().equals("91")) {
				premCalValueSchema.setUseNatureCode(7);
			}
			//车辆种类代码
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"T")) {
				// For "T"-prefixed cars, the listed T codes give 6, "TP" and "TQ" give 2, and any
				// other T code gives 7.
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("TV")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT")) {
					premCalValueSchema.setCarKindCode(6);
				} else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
					premCalValueSchema.setCarKindCode(2);
				} else {
					premCalValueSchema.setCarKindCode(7);
				}
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("A")) {
				// Other prefixes: A→1, H→2, L→3, M→4, J→5, and G and N→2; an unlisted prefix
				// leaves CarKindCode unset.
				premCalValueSchema.setCarKindCode(1);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("H")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("L")) {
				premCalValueSchema.setCarKindCode(3);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M")) {
				premCalValueSchema.setCarKindCode(4);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("J")) {
				premCalValueSchema.setCarKindCode(5);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("G")) {
				premCalValueSchema.setCarKindCode(2);
			} else if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("N")) {
				premCalValueSchema.setCarKindCode(2);
			}
			//保险人员类别
			if (premCalValueSrcSchema.getInsuredType().equals("1")) {
				// Only "1" and "2" are mapped; other insured types leave the field unset.
				premCalValueSchema.setInsuredType(1);
			} else if (premCalValueSrcSchema.getInsuredType().equals("2")) {
				premCalValueSchema.setInsuredType(2);
			}
			//业务来源
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY")) {
				// Only this first list yields 1; every other business sort, the empty string
				// included, ends up as 2 through either the second list or the final else.
				premCalValueSchema.setBusinessSort(1);
			} else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
				//统一成2
				premCalValueSchema.setBusinessSort(2);
			} else {
				premCalValueSchema.setBusinessSort(2);
			}
			//座位数
			premCalValueSchema.setSeatCount(premCalValueSrcSchema
					.getSeatCount());
			// For kind A on car "A0" with a purchase price below 200000, 36 or more seats and use
			// nature 86 to 90, the seat count used is 20. Example: a 40-seat A0 car priced 180000
			// with use nature 87 gets 20. The price tested here is the source price before the
			// 50-unit adjustment further down.
			if (premCalValueSrcSchema.getKindCode().equals("A") 
            && premCalValueSrcSchema.getPurchasePrice() < 200000 && premCalValueSrcSchema.getSeatCount() >= 36 && premCalValueSrcSchema.getCarKindCode().equals("A0") && (premCalValueSrcSchema.getUseNatureCode().equals("86") || premCalValueSrcSchema.getUseNatureCode().equals("87") || premCalValueSrcSchema.getUseNatureCode().equals("88") || premCalValueSrcSchema.getUseNatureCode().equals("89") || premCalValueSrcSchema.getUseNatureCode().equals("90"))) {
				premCalValueSchema.setSeatCount(20);
			}
			// Kinds F and G, and kinds A and B with use nature 84, clamp seat counts above 20 to
			// 20; 45 seats under kind G become 20, while 18 stay 18.
			if ((premCalValueSrcSchema.getKindCode().equals("F") || premCalValueSrcSchema.getKindCode().equals("G") || (premCalValueSrcSchema.getKindCode().equals("B") && premCalValueSrcSchema.getUseNatureCode().equals("84")) || (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema.getUseNatureCode().equals("84"))) && premCalValueSrcSchema.getSeatCount() > 20) {
				premCalValueSchema.setSeatCount(20);			}
			//吨位数
			premCalValueSchema.setTonCount(premCalValueSrcSchema
					.getTonCount());

			// Kind B on a "G"-prefixed car replaces the tonnage with 1900, whatever the source
			// value.
			if (premCalValueSrcSchema.getKindCode().equals("B")
					&& premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("G")) {
				premCalValueSchema.setTonCount(1900);
			}
			//排气量
			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale());
			// "M"-prefixed cars have their exhaust multiplied by 1000, so 0.25 becomes 250.0.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
				premCalValueSchema.setExhaustScale(premCalValueSrcSchema
						.getExhaustScale() * 1000);
			}
			//车龄（按年统计）
			premCalValueSchema.setUseYears(premCalValueSrcSchema
					.getUseYears());
			//车龄大于7年，封顶
			if (((premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("B"))
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"90") || premCalValueSrcSchema
							.getUseNatureCode().equals("91"))
							&& (!(premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("T")))
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("H")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("N")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("G")
									|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
									.equals("L")
									&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))
									&& premCalValueSrcSchema.getUseYears() > 7) {
				// The test above groups as: (kind A or B, use nature 86 to 91, car not
				// "T"-prefixed) or car prefix H, N or G for any kind, or prefix L with use nature
				// other than 85; whichever holds, use years above 7 are capped to 7. Example: kind
				// D1 on an "H" car with 10 years gives 7, while the same kind on an "A" car keeps
				// 10.
				premCalValueSchema.setUseYears(7);
			}
			// A null or empty mode code leaves ModeCode unset. Kind S matches the whole code:
			// "1"→5, "2"→6, "3"→7.
			if (!((premCalValueSrcSchema.getModeCode() == null)
					|| (premCalValueSrcSchema.getModeCode().length() == 0))) {
				if (premCalValueSrcSchema.getKindCode().equals("S")) {
					if (premCalValueSrcSchema.getModeCode().equals("1")) {
						premCalValueSchema.setModeCode(5);
					}
					if (premCalValueSrcSchema.getModeCode().equals("2")) {
						premCalValueSchema.setModeCode(6);
					}
					if (premCalValueSrcSchema.getModeCode().equals("3")) {
						premCalValueSchema.setModeCode(7);
					}
				} else {
					// Other kinds look only at the first character, "1"→1 and "2"→2, so "12" and
					// "1A" both give 1, and a code starting with any other character leaves
					// ModeCode unset.
					if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("1")) {
						premCalValueSchema.setModeCode(1);
					} else if (premCalValueSrcSchema.getModeCode().substring(0,
							1)
							.equals("2")) {
						premCalValueSchema.setModeCode(2);
					}
				}
			}
			
			//新车购置价
			//购置价落在档位下方50以内时减去50
			if(premCalValueSrcSchema.getPurchasePrice()>=49950 && premCalValueSrcSchema.getPurchasePrice()<50000){
				// The adjustment writes back into the source schema, so every later price test in
				// this method sees the reduced value. Example: 199980 becomes 199930 and is stored
				// as 19.993 after the division below, while 200010 is left alone and stored as
				// 20.001.
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=99950 && premCalValueSrcSchema.getPurchasePrice()<100000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=149950 && premCalValueSrcSchema.getPurchasePrice()<150000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=199950 && premCalValueSrcSchema.getPurchasePrice()<200000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=299950 && premCalValueSrcSchema.getPurchasePrice()<300000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=499950 && premCalValueSrcSchema.getPurchasePrice()<500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=999950 && premCalValueSrcSchema.getPurchasePrice()<1000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=1499950 && premCalValueSrcSchema.getPurchasePrice()<1500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=1999950 && premCalValueSrcSchema.getPurchasePrice()<2000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=2499950 && premCalValueSrcSchema.getPurchasePrice()<2500000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}else if(premCalValueSrcSchema.getPurchasePrice()>=49999950 && premCalValueSrcSchema.getPurchasePrice()<50000000){
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()-50);
			}
			// Stored in units of 10000, so 156000 becomes 15.6.
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() / 10000);
			// Kinds L and A with a source price above 500000 cap the stored price at 50, except
			// kind A with use nature 86 to 90 and 36 or more seats, which keeps the scaled value.
			// Example: A with use nature 85 priced 600000 gives 50; A with use nature 87, 40
			// seats, priced 600000 gives 60.
			if ((premCalValueSrcSchema.getKindCode().equals("L") || premCalValueSrcSchema.getKindCode().equals("A"))
					&& premCalValueSrcSchema.getPurchasePrice() > 500000
					&& (!premCalValueSrcSchema.getKindCode().equals("A")
							|| !premCalValueSrcSchema.getUseNatureCode().equals("86")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("87")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("88")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("89")
							&& !premCalValueSrcSchema.getUseNatureCode().equals("90")
							|| premCalValueSrcSchema.getSeatCount() < 36)) {
					premCalValueSchema.setPurchasePrice(50);
			}
			// For kind A on H, N or G prefixes, codes TP and TQ, an L prefix outside use nature
			// 85, or "L0" with use nature 85 and tonnage above 750, the stored price is replaced
			// by a band of the source price. This overrides both the scaled value and the 50 cap:
			// below 50000→1, [50000, 150000)→5, [150000, 300000)→15, 300000 and above→30.
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&&(premCalValueSrcSchema.getCarKindCode()
							.substring(0, 1)
							.equals("H") || premCalValueSrcSchema.getCarKindCode()
							.substring(0, 1).equals("N") || premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("G") || premCalValueSrcSchema
							.getCarKindCode().equals("TP") || premCalValueSrcSchema
							.getCarKindCode().equals("TQ")||premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("L") && !premCalValueSrcSchema.getUseNatureCode().equals("85") || premCalValueSrcSchema.getCarKindCode().trim().equals("L0") && premCalValueSrcSchema.getUseNatureCode().equals("85") && premCalValueSrcSchema.getTonCount() > 750)) {
					
				// The bands use the adjusted raw price, not the scaled one: 149980 is first
				// reduced to 149930 and lands in the 5 band, and an "H" car priced 120000 also
				// gets 5.
				if (premCalValueSrcSchema.getPurchasePrice() < 50000) {
					premCalValueSchema.setPurchasePrice(1);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 50000
					&& premCalValueSrcSchema.getPurchasePrice() < 150000) {
				premCalValueSchema.setPurchasePrice(5);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 150000
					&& premCalValueSrcSchema.getPurchasePrice() < 300000) {
				premCalValueSchema.setPurchasePrice(15);
				} else if (premCalValueSrcSchema.getPurchasePrice() >= 300000) {
					premCalValueSchema.setPurchasePrice(30);
				}
			}
			// Kind Q stores the source price without the 10000 division; getCalValue put the
			// item's Value there, and the 50-unit adjustment above may already have reduced it.
			if (premCalValueSrcSchema.getKindCode().equals("Q") ) {
				premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice());
			}
			//保险金额
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()
					/ 10000);
			// Amount is stored in units of 10000 and capped at 100: 1500000 gives 150, then 100.
			if (premCalValueSchema.getAmount() > 100) {
				premCalValueSchema.setAmount(100);
			}
			if (premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("J")
					&& premCalValueSrcSchema.getKindCode()
					.equals("A")) {
				// Kind A on "J" cars replaces the scaled amount with a band of the raw amount:
				// below 5000→0.2, [5000, 8000)→0.5, [8000, 10000)→0.8, [10000, 15000)→1, [15000,
				// 25000)→1.5, 25000 and above→2.5. Example: 9000 gives 0.8.
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if (premCalValueSrcSchema.getAmount() >= 5000
						&& premCalValueSrcSchema.getAmount() < 8000) {
					premCalValueSchema.setAmount(0.5);
				} else if (premCalValueSrcSchema.getAmount() >= 8000
						&& premCalValueSrcSchema.getAmount() < 10000) {
					premCalValueSchema.setAmount(0.8);
				} else if (premCalValueSrcSchema.getAmount() >= 10000
						&& premCalValueSrcSchema.getAmount() < 15000) {
					premCalValueSchema.setAmount(1);
				} else if (premCalValueSrcSchema.getAmount() >= 15000
						&& premCalValueSrcSchema.getAmount() < 25000) {
					premCalValueSchema.setAmount(1.5);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}
			if ((premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("J") || premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("B")) {
				// Kind B on "J" or "M" cars bands the raw amount into 2, 5, 10 or 20; amounts
				// under 20000 keep the scaled value set above, so 15000 stays 1.5.
				if (premCalValueSrcSchema.getAmount() >= 20000
						&& premCalValueSrcSchema.getAmount() < 50000) {
					premCalValueSchema.setAmount(2);
				} else if (premCalValueSrcSchema.getAmount() >= 50000
						&& premCalValueSrcSchema.getAmount() < 100000) {
					premCalValueSchema.setAmount(5);
				} else if (premCalValueSrcSchema.getAmount() >= 100000
						&& premCalValueSrcSchema.getAmount() < 200000) {
					premCalValueSchema.setAmount(10);
				} else if (premCalValueSrcSchema.getAmount() > 200000) {
					premCalValueSchema.setAmount(20);
				}
			}

			if ((premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1)
					.equals("M") && premCalValueSrcSchema.getKindCode()
					.equals("A"))) {
				// Kind A on "M" cars uses a finer ladder with a 12000 boundary: 10000 gives 0.8
				// here, where the "J" ladder gives 1.
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);
				} else if (premCalValueSrcSchema.getAmount() >= 5000
						&& premCalValueSrcSchema.getAmount() < 8000) {
					premCalValueSchema.setAmount(0.5);
				} else if (premCalValueSrcSchema.getAmount() >= 8000
						&& premCalValueSrcSchema.getAmount() < 12000) {
					premCalValueSchema.setAmount(0.8);
				} else if (premCalValueSrcSchema.getAmount() >= 12000
						&& premCalValueSrcSchema.getAmount() < 15000) {
					premCalValueSchema.setAmount(1.2);
				} else if (premCalValueSrcSchema.getAmount() >= 15000
						&& premCalValueSrcSchema.getAmount() < 20000) {
					premCalValueSchema.setAmount(1.5);
				} else if (premCalValueSrcSchema.getAmount() >= 20000
						&& premCalValueSrcSchema.getAmount() < 25000) {
					premCalValueSchema.setAmount(2);
				} else if (premCalValueSrcSchema.getAmount() >= 25000) {
					premCalValueSchema.setAmount(2.5);
				}
			}
			//保险起期
			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate());
		}



		catch (IndexOutOfBoundsException iobe) {

			// The handlers differ only in the caught type; a too-short AreaGroup ends here through
			// StringIndexOutOfBoundsException, and each handler logs and falls through to the
			// return.
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)",
					iobe);

		} catch (NullPointerException npe) {

			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)",
					npe);

		} catch (Exception e) {

			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", e);

		}

		// Returned even after a logged failure, holding every field set before it.
		return premCalValueSchema;

	}


	//通过main表、ItemCar表、ItemKind表、Insured表、ABFlag得到CalValue表
    public PremCalValueSchema SZgetCalValue(
        PremPrpMainSchema PremPrpMainSchema,
        PremPrpItemCarSchema PremPrpItemCarSchema,
        PremPrpItemKindSchema PremPrpItemKindSchema,
        PremPrpInsuredSchema PremPrpInsuredSchema,
        double dblABflag) throws IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        // Builds the same source schema as getCalValue with two differences: clause types "F19"
        // and "F30" select version "2000", and kind "Q" gets no value-for-price substitution. The
        // dblABflag argument takes the place of the area group string and is forwarded unchanged.
        PremCalValueSchema PremCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema PremCalValueSrcSchema =
            new PremCalValueSrcSchema();
        try{
        PremCalValueSrcSchema.setClauseType(PremPrpItemCarSchema.getClauseType());
        if (PremCalValueSrcSchema.getClauseType().equals("F19") ||
                PremCalValueSrcSchema.getClauseType().equals("F30")
                ){
            PremCalValueSrcSchema.setClauseVer("2000");
        }
        else {
            PremCalValueSrcSchema.setClauseVer("2002");
        }
        PremCalValueSrcSchema.setRiskCode(PremPrpItemKindSchema.getRiskCode());
        PremCalValueSrcSchema.setKindCode(PremPrpItemKindSchema.getKindCode());
        PremCalValueSrcSchema.setItemKindNo(PremPrpItemKindSchema.getItemKindNo());
        PremCalValueSrcSchema.setUseNatureCode(PremPrpItemCarSchema.getUseNatureCode());
        PremCalValueSrcSchema.setCarKindCode(PremPrpItemCarSchema.getCarKindCode());
        PremCalValueSrcSchema.setInsuredType(PremPrpInsuredSchema.getInsuredType());
        PremCalValueSrcSchema.setBusinessSort(PremPrpInsuredSchema.getBusinessSort());
        PremCalValueSrcSchema.setSeatCount(PremPrpItemCarSchema.getSeatCount());
        PremCalValueSrcSchema.setTonCount(PremPrpItemCarSchema.getTonCount());
        PremCalValueSrcSchema.setExhaustScale(PremPrpItemCarSchema.getExhaustScale());
        PremCalValueSrcSchema.setUseYears(PremPrpItemCarSchema.getUseYears());
        PremCalValueSrcSchema.setModeCode(PremPrpItemKindSchema.getModeCode());
        PremCalValueSrcSchema.setPurchasePrice(PremPrpItemCarSchema.getPurchasePrice());
        PremCalValueSrcSchema.setAmount(PremPrpItemKindSchema.getAmount());
        PremCalValueSrcSchema.setStartDate(PremPrpMainSchema.getOperateDate());
        // If anything fails before this call, the empty PremCalValueSchema created above is what
        // the method returns.
        PremCalValueSchema = SZgetCalValueUsed(PremCalValueSrcSchema,
                                               dblABflag);
        }
        catch(IndexOutOfBoundsException iobe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", iobe);
        } catch (NullPointerException npe) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", npe);
        } catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }
        return PremCalValueSchema;
    }

    //对各个值进行转换
    private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema
                                      PremCalValueSrcSchema,
                                      double dblABflag) throws
        IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        // Alternative converter with its own code tables; unlike getCalValueUsed it reads no area
        // group, applies no purchase-price adjustment and no use-year cap. Unmatched codes leave
        // their fields unset, and a failure is logged with the partly filled schema returned.
        PremCalValueSchema PremCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
	try{
        PremCalValueSchema.setClauseType(PremCalValueSrcSchema.getClauseType());
        if (PremCalValueSrcSchema.getClauseVer().equals("2000")) {
            PremCalValueSchema.setClauseVer(1.0);
        } else {
            PremCalValueSchema.setClauseVer(2.0);
        }

        // AreaGroup is fixed at 0.0 on this path.
        PremCalValueSchema.setAreaGroup(0.0);
        PremCalValueSchema.setRiskCode(PremCalValueSrcSchema.getRiskCode());

        
        // This table differs from getCalValueUsed: D3 is 3, D4 is 4, G is 7, and PA, PC, PE, PZ
        // and V0 map to 20 to 24; a code outside it, such as "D1", leaves KindCode unset.
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            PremCalValueSchema.setKindCode(1.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("B")) {
            PremCalValueSchema.setKindCode(2.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D3")) {
            PremCalValueSchema.setKindCode(3.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D4")) {
            PremCalValueSchema.setKindCode(4.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D2")) {
            PremCalValueSchema.setKindCode(5.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("F")) {
            PremCalValueSchema.setKindCode(6.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            PremCalValueSchema.setKindCode(7.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("M")) {
            PremCalValueSchema.setKindCode(8.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("W")) {
            PremCalValueSchema.setKindCode(9.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("X")) {
            PremCalValueSchema.setKindCode(10.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("Z")) {
            PremCalValueSchema.setKindCode(11.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PA")) {
            PremCalValueSchema.setKindCode(20.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PC")) {
            PremCalValueSchema.setKindCode(21.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PE")) {
            PremCalValueSchema.setKindCode(22.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PZ")) {
            PremCalValueSchema.setKindCode(23.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("V0")) {
            PremCalValueSchema.setKindCode(24.0);
        }

        PremCalValueSchema.setItemKindNo(PremCalValueSrcSchema.getItemKindNo());
        // For kind A, use natures 83, 92, 91 and 93 map to 1 to 4 in that order and anything else
        // is left unset; every other kind gets 1 for "83" and 2 for anything else.
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            if (PremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                PremCalValueSchema.setUseNatureCode(1.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("92")) {
                PremCalValueSchema.setUseNatureCode(2.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                PremCalValueSchema.setUseNatureCode(3.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("93")) {
                PremCalValueSchema.setUseNatureCode(4.0);
            }
        }
        else {

            if (PremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                PremCalValueSchema.setUseNatureCode(1.0);
            }
            else {
                PremCalValueSchema.setUseNatureCode(2.0);
            }
        }
        // These checks are independent ifs on the first character, so each car kind code matches
        // at most one of them; "H1" gives 2 and "M0" gives 3.
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A")) {
            PremCalValueSchema.setCarKindCode(1.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H")) {
            PremCalValueSchema.setCarKindCode(2.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")) {
            PremCalValueSchema.setCarKindCode(2.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
            PremCalValueSchema.setCarKindCode(3.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
            PremCalValueSchema.setCarKindCode(4.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G")) {
            PremCalValueSchema.setCarKindCode(7.0);
        }
        // "TP" and "TQ" give 5 and any other "T" code gives 6; this is the last car-kind check
        // before the kind A override below.
        if (PremCalValueSrcSchema.getCarKindCode().equals("TP") ||
            PremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
            PremCalValueSchema.setCarKindCode(5.0);
        } else {
            if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T")) {
                PremCalValueSchema.setCarKindCode(6.0);
            }
        }
        //险别A下，车辆种类不是M0和J0的一律按1处理
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            if (!PremCalValueSrcSchema.getCarKindCode().equals("M0") &&
                !PremCalValueSrcSchema.getCarKindCode().equals("J0")) {
                PremCalValueSchema.setCarKindCode(1.0);
            }
        }

        if (PremCalValueSrcSchema.getInsuredType().equals("1")) {
            PremCalValueSchema.setInsuredType(1.0);
        } else if (PremCalValueSrcSchema.getInsuredType().equals("2")) {
            PremCalValueSchema.setInsuredType(2.0);
        }

        // An empty business sort gives 3, "16" gives 1 and any other value 0; a null value throws
        // and is logged.
        if (PremCalValueSrcSchema.getBusinessSort().length() == 0) {
            PremCalValueSchema.setBusinessSort(3.0);
        } else if (PremCalValueSrcSchema.getBusinessSort().equals("16")) {
            PremCalValueSchema.setBusinessSort(1.0);
        } else {
            PremCalValueSchema.setBusinessSort(0.0);
        }

        PremCalValueSchema.setSeatCount(PremCalValueSrcSchema.getSeatCount());
        // For kind G, seat counts in (0, 15) become 0 and 15 or more become 20; zero or negative
        // counts keep the raw value.
        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            if (PremCalValueSrcSchema.getSeatCount() < 15 &&
                PremCalValueSrcSchema.getSeatCount() > 0) {
                PremCalValueSchema.setSeatCount(0.0);
            }
            if (PremCalValueSrcSchema.getSeatCount() >= 15) {
                PremCalValueSchema.setSeatCount(20.0);
            }
        }
        // Kind D4 uses a 20-seat boundary: 12 seats give 0, 25 seats give 20.
        if (PremCalValueSrcSchema.getKindCode().equals("D4")) {
            if (PremCalValueSrcSchema.getSeatCount() < 20 &&
                PremCalValueSrcSchema.getSeatCount() > 0) {
                PremCalValueSchema.setSeatCount(0.0);
            }
            if (PremCalValueSrcSchema.getSeatCount() >= 20) {
                PremCalValueSchema.setSeatCount(20.0);
            }
        }
        PremCalValueSchema.setTonCount(PremCalValueSrcSchema.getTonCount());
        // Kind B bands tonnage: (0, 2)→0, [2, 10)→2000, 10 and above→10000, so 5 tons give 2000.
        if (PremCalValueSrcSchema.getKindCode().equals("B")) {
            if (PremCalValueSrcSchema.getTonCount() < 2 &&
                PremCalValueSrcSchema.getTonCount() > 0) {
                PremCalValueSchema.setTonCount(0.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 2 &&
                PremCalValueSrcSchema.getTonCount() < 10) { //2到10吨
                PremCalValueSchema.setTonCount(2000.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 10) {
                PremCalValueSchema.setTonCount(10000.0);
            }

        }
        // Runs after the B banding, so an "N"-prefixed car under kind B ends with 0 whatever its
        // tonnage.
        if (PremCalValueSrcSchema.getKindCode().equals("B") &&
            PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")
            ) {
            //吨位为0
            PremCalValueSchema.setTonCount(0.0);
        }

        // Kind G uses a 1.6 boundary: 1.2 gives 0, and 1.6 or more gives 2000.
        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            if (PremCalValueSrcSchema.getTonCount() < 1.6 &&
                PremCalValueSrcSchema.getTonCount() > 0) {
                PremCalValueSchema.setTonCount(0.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 1.6) {
                PremCalValueSchema.setTonCount(2000.0);
            }
        }

        //D3、D4 的 ModeCode 由 dblABflag 决定：1 对应 2，2 对应 1
        if (PremCalValueSrcSchema.getKindCode().equals("D3") ||
            PremCalValueSrcSchema.getKindCode().equals("D4")) {
            // A flag of 0, or any value other than 1 and 2, leaves ModeCode unset for D3 and D4.
            if (dblABflag == 1) {
                PremCalValueSchema.setModeCode(2.0);
            } else if (dblABflag == 2) {
                PremCalValueSchema.setModeCode(1.0);
            }
        }
        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            // Kind G maps the first character of its mode code, A to D, onto 1 to 4; a null or
            // empty mode code throws here and the rest of the schema stays unset.
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "A")) {
                PremCalValueSchema.setModeCode(1.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "B")) {
                PremCalValueSchema.setModeCode(2.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "C")) {
                PremCalValueSchema.setModeCode(3.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "D")) {
                PremCalValueSchema.setModeCode(4.0);
            }
        }
        // Price and amount are scaled by 10000 without banding; only the amount is capped at 100,
        // so 1200000 gives 100.
        PremCalValueSchema.setPurchasePrice(PremCalValueSrcSchema.
                                            getPurchasePrice() / 10000.0);

        PremCalValueSchema.setAmount(PremCalValueSrcSchema.getAmount() / 10000.0);

        if (PremCalValueSchema.getAmount() > 100) {
            PremCalValueSchema.setAmount(100.0);
        }

        PremCalValueSchema.setStartDate(PremCalValueSrcSchema.getStartDate());
    }
	catch(IndexOutOfBoundsException iobe){
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", iobe);
    } catch (NullPointerException npe) {
        logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", npe);
    } catch (Exception e) {
        logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
    }
        return PremCalValueSchema;
    }

    //获得提交的基准保费的基本险的BENCHMARKPREMIUM总和
    public double getTPremiumspe(BLProposal iblProposal) throws
        IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        // Sums the benchmark premium of every proposal row except kinds PC, PZ and PE, with no
        // flag filter; values are parsed directly, so an unparsable string stops the loop and the
        // logged partial total is returned.
        double dblPremium = 0.00;
	try{
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PC") &&
                !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PZ") &&
                !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PE")) {
                dblPremium = dblPremium + Double.parseDouble(iblProposal.
                    getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
        }
	}
	catch(IndexOutOfBoundsException iobe){
      logger.error("getTPremiumspe(BLProposal)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getTPremiumspe(BLProposal)", npe);
    } catch (Exception e) {
        logger.error("getTPremiumspe(BLProposal)", e);
    }
        return dblPremium;
    }

    //获得签单/保全时保单基准保费的基本险的相应保费的总和
        public double getCPremiumspe(BLPolicy iblPolicy, String strOption
        )

        throws IndexOutOfBoundsException,
        NullPointerException,Exception {
        // Policy version that skips PC, PZ and PE rows with continue; the strings are parsed
        // without ChgData.chgStrZero, and rows flagged with a leading "B" are still included.
        double dblPremium = 0.00;
    try{
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PC") ||
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PZ") ||
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PE")) {
                continue;
            }
            //strOption 为 "B" 时累加基准保费，否则累加保费
            if (strOption.equals("B")) {
                dblPremium = dblPremium + Double.parseDouble(iblPolicy.
                    getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
            else{
                dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
            }

        }
    }
    catch(IndexOutOfBoundsException iobe){
      logger.error("getCPremiumspe(BLPolicy, String)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getCPremiumspe(BLPolicy, String)", npe);
    } catch (Exception e) {
        logger.error("getCPremiumspe(BLPolicy, String)", e);
    }
        return dblPremium;
    }

    //获得提交核保时计算保费的基本险(a和b)的基准保费总和
   public double getTPremiumAB(BLProposal iblProposal)
                            throws IndexOutOfBoundsException,
                            NullPointerException,
                            Exception {
        // Sums the benchmark premiums of proposal rows of kind A or B: A "800" and B "600" give
        // 1400.0. An unparsable value is logged and the sum so far returned.
        double dblPremiumAB = 0.00;
    try{
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "A") ||
                iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "B")) {
                dblPremiumAB = dblPremiumAB +
                               Double.parseDouble(iblProposal.
                    getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
        }
    }
	catch(IndexOutOfBoundsException iobe){
      logger.error("getTPremiumAB(BLProposal)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getTPremiumAB(BLProposal)", npe);
    } catch (Exception e) {
        logger.error("getTPremiumAB(BLProposal)", e);
    }
        return dblPremiumAB;
    }

    //获得签单/保全时基准保费计算保费的基本险(a和b)的基准保费总和
    public double getCPremiumAB(BLPolicy iblPolicy)
                             throws IndexOutOfBoundsException,
                             NullPointerException,
                             Exception {
        // Policy version of the A-plus-B benchmark total, leaving out rows whose flag begins with
        // "B".
        double dblPremiumAB = 0.00;
	try{
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "A") ||
                  iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                      "B"))
                &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                 equals("B"))) {
                dblPremiumAB = dblPremiumAB +
                               Double.parseDouble(iblPolicy.
                    getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
        }
        }
    catch(IndexOutOfBoundsException iobe){
      logger.error("getCPremiumAB(BLPolicy)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getCPremiumAB(BLPolicy)", npe);
    } catch (Exception e) {
        logger.error("getCPremiumAB(BLPolicy)", e);
    }
        return dblPremiumAB;
    }

  /**
   * @param sex
   * @param driverYears
   * @param ages
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */
  public double getValue(String sex, String driverYears, String ages)
  	throws IndexOutOfBoundsException, NullPointerException, Exception {
   		// Returns a table position. Rows are driving-year bands: up to 1, over 1 up to 3, over 3.
   		// Columns are age bands: under 25, 25 to under 30, 30 to under 40, 40 to under 50, 50 and
   		// above. Cells are numbered row by row, five per row, plus 15 when sex is not "1".
   		// Example: sex "2", 2 years, age 35 give (2-1)*5+3+15 = 23; sex "1", 0.5 years, age 22
   		// give 1.
   		double fieldValue = 0;
    	int line = 0;
    	int col = 0;
    	int maxcol = 0;
      // Any sex value other than "1", the empty string included, takes the +15 offset.
      if (sex.equals("1")) {
      	fieldValue = 0;
      }
      else{
      	      	fieldValue = 15;
      }
       // driverYears and ages are parsed with Double.parseDouble each time they are tested; a
       // non-numeric string throws NumberFormatException to the caller, as there is no try.
       if (Double.parseDouble(driverYears) <=1){
     	line = 1;
      }
      if (Double.parseDouble(driverYears) >1&&Double.parseDouble(driverYears) <=3){
      	line = 2;
      }
      if (Double.parseDouble(driverYears) >3){
      	line = 3;
      }
      if (Double.parseDouble(ages) <25){
      	col = 1;
      }
      if (Double.parseDouble(ages) >=25&&Double.parseDouble(ages) <30){
      	col = 2;
      }
       if (Double.parseDouble(ages) >=30&&Double.parseDouble(ages) <40){
      	col = 3;
      }
       if (Double.parseDouble(ages) >=40&&Double.parseDouble(ages) <50){
      	col = 4;
      }
      if (Double.parseDouble(ages) >=50){
      	col = 5;
      }
      maxcol = 5;
      // The result lies between 1 and 15 for sex "1" and between 16 and 30 otherwise, provided
      // both bands matched.
      fieldValue = (line - 1) * maxcol + col + fieldValue;
     return fieldValue;
  }

    /**
     * getPrpTcarDriverSchema
     * @param blProposal BLProposal
     * @return PremPrpcarDriverSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Copies the first proposal driver row into a driver schema; the fields are taken from row 0
    // and a failure inside the try returns the fields set so far.
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    // Called before the try, so an exception that getTDriverOrder raises before its own try block
    // reaches the caller rather than this method's handlers.
    getTDriverOrder(blProposal);
    try {
      premPrpcarDriverSchema.setProposalNo(blProposal.
                                           getBLPrpTcarDriver().getArr(0).
                                           getProposalNo());
      premPrpcarDriverSchema.setRiskCode(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getRiskCode());
      premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(
          blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));
      premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(
          blProposal.getBLPrpTcarDriver().getArr(0).
          getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.
          getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag(blProposal.
                                               getBLPrpTcarDriver().getArr(
          0).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName(blProposal.
                                           getBLPrpTcarDriver().getArr(0).
                                           getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber(blProposal.
          getBLPrpTcarDriver().getArr(0).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blProposal.
                                    getBLPrpTcarDriver().getArr(0).
                                    getSex());
      premPrpcarDriverSchema.setAge(blProposal.
                                    getBLPrpTcarDriver().getArr(0).
                                    getAge());
      premPrpcarDriverSchema.setMarriage(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getMarriage());
      premPrpcarDriverSchema.setDriverAddress(blProposal.
                                              getBLPrpTcarDriver().getArr(0).
                                              getDriverAddress());
      premPrpcarDriverSchema.setPossessNature(blProposal.
                                              getBLPrpTcarDriver().getArr(0).
                                              getPossessNature());
      premPrpcarDriverSchema.setBusinessSource(blProposal.
          getBLPrpTcarDriver().getArr(0).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy(blProposal.
                                         getBLPrpTcarDriver().getArr(0).
                                         getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.
          getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.
          getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears(blProposal.
                                             getBLPrpTcarDriver().getArr(0).
                                             getDrivingYears());
      // A driving-years value of "0" after trimming is stored as "0.1", so " 0 " becomes "0.1",
      // while "0.0" and "00" are kept as given. A null value throws and is logged, leaving the
      // later fields unset.
      if (premPrpcarDriverSchema.getDrivingYears().trim().equals("0")) {
        premPrpcarDriverSchema.setDrivingYears("0.1");
      }
      premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.
          getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.
          getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType(blProposal.
          getBLPrpTcarDriver().getArr(0).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType(blProposal.
          getBLPrpTcarDriver().getArr(0).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blProposal.
                                     getBLPrpTcarDriver().getArr(0).getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", e);
    }
    return premPrpcarDriverSchema;
  }

  //获得CDriver数据
  /**
   * getPrpCcarDriverSchema
   * @param blPolicy BLPolicy
   * @return PremPrpcarDriverSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy driver copy from row 0 of BLPrpCcarDriver, with getCDriverOrder likewise called
    // outside the try.
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    getCDriverOrder(blPolicy);
    try {
      premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().
                                         getArr(0).getProposalNo());
      premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().
                                         getArr(0).getRiskCode());
      premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).getItemNo()));
      premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCcarDriver().getArr(0).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().
          getArr(0).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().
                                               getArr(0).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().
                                           getArr(0).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().
          getArr(0).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getSex());
      premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getAge());
      premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getMarriage());
      premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().
                                              getArr(0).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().
                                              getArr(0).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().
                                               getArr(0).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).
                                    getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().
                                                  getArr(0).
                                                  getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().
          getArr(0).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().
                                             getArr(0).getDrivingYears());
      // Same rule as the proposal version: only a trimmed "0" becomes "0.1".
      if (premPrpcarDriverSchema.getDrivingYears().trim().equals("0")) {
        premPrpcarDriverSchema.setDrivingYears("0.1");
      }
      premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().
          getArr(0).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().
          getArr(0).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().
          getArr(0).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().
          getArr(0).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).
                                     getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
    }
    return premPrpcarDriverSchema;
  }

    /**
     * getPrpTitemCarExtSchema
     * @param blProposal BLProposal
     * @return PremPrpItemCarExtSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal
      blProposal) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    // Copies row 0 of the proposal car-ext list; ItemNo passes through ChgData.chgStrZero but
    // stays a string, and a failure returns the fields set so far.
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {
      premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().
          getArr(0).getProposalNo());
      premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().
                                          getArr(0).getRiskCode());
      premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(
          blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.
          getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
      premPrpItemCarExtSchema.setThisDamagedA(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getThisDamagedA());
      premPrpItemCarExtSchema.setThisDamagedB(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getThisDamagedB());
      premPrpItemCarExtSchema.setLastDamagedB(blProposal.getBLPrpTitemCarExt().
                                              getArr(0).getLastDamagedB());
      premPrpItemCarExtSchema.setLoyaltyAdjustValue(blProposal.
          getBLPrpTitemCarExt().getArr(0).getLoyaltyAdjustValue());
      premPrpItemCarExtSchema.setClaimAdjustValue(blProposal.
                                                  getBLPrpTitemCarExt().getArr(0).
          getClaimAdjustValue());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
    }
    return premPrpItemCarExtSchema;
  }

  //获取CItemCarExt数据
  /**
   * getPrpCitemCarExtSchema
   * @param blPolicy BLPolicy
   * @return PremPrpItemCarExtSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy car-ext copy from row 0; unlike the proposal version it also sets ImmediateValidFlag.
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    try {
      premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().
                                          getArr(0).getProposalNo());
      premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().
                                          getArr(0).getRiskCode());
      premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.
          getBLPrpCitemCarExt().getArr(0).
          getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
      premPrpItemCarExtSchema.setThisDamagedA(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getThisDamagedA());
      premPrpItemCarExtSchema.setThisDamagedB(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getThisDamagedB());
      premPrpItemCarExtSchema.setLastDamagedB(blPolicy.getBLPrpCitemCarExt().
                                              getArr(0).getLastDamagedB());
      premPrpItemCarExtSchema.setLoyaltyAdjustValue(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getLoyaltyAdjustValue());
      premPrpItemCarExtSchema.setClaimAdjustValue(blPolicy.
                                                  getBLPrpCitemCarExt().getArr(0).
          getClaimAdjustValue());
      premPrpItemCarExtSchema.setImmediateValidFlag(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getImmediateValidFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
    }
    return premPrpItemCarExtSchema;
  }

    /**
     * getTPremiumB
     * @param iblProposal BLProposal
     * @param strOption String
     * @return double
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public double getTPremiumB(BLProposal iblProposal, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Sums kinds B and B1 on the proposal: option "B" parses benchmark premiums directly, option
    // "P" parses premiums through ChgData.chgStrZero, and any other option returns 0.0. Example: B
    // "600" and B1 "100" with option "B" give 700.0.
    double dblPremiumB = 0.0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        // 车损险基准费率、折扣后保费
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") ||
            iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")) {
          if (strOption.equals("B")) {
            // 基准保费
            dblPremiumB += Double.parseDouble(iblProposal.getBLPrpTitemKind().
                                              getArr(i).getBenchMarkPremium());
          }
          if (strOption.equals("P")) {
            // 折扣后保费
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getPremium()));
          }
        }
      }
      // Success returns from inside the try; the return after the handlers runs only after a
      // logged failure, carrying the sum so far.
      return dblPremiumB;
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumB(BLProposal, String)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getTPremiumB(BLProposal, String)", npe);
    }
    catch (Exception e) {
      logger.error("getTPremiumB(BLProposal, String)", e);
    }
    return dblPremiumB;
  }

  // 获得车损险基准费率、折扣后保费（B表示基准费率，P表示折扣后保费）
  /**
   * getCPremiumB
   * @param iblPolicy BLPolicy
   * @param strOption String
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy version that trims kind codes before matching, skips rows whose flag starts with "B"
    // and parses both options through ChgData.chgStrZero; it has no try, so errors reach the
    // caller.
    double dblPremiumB = 0.0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
          "B") ||
          iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals(
          "B1")) &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
               equals("B"))))) {
        if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).
              getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
              getBLPrpCitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumB;
  }

  // 获得批单的车损险基准费率、折扣后保费（B表示基准费率，P表示折扣后保费）
  /**
   * getPPremiumB
   * @param iblEndorse BLEndorse
   * @param strOption String
   * @return double
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException throws
   * @throws Exception throws
   */
  public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Endorsement version over BLPrpPitemKind; kind codes are compared untrimmed here, so " B"
    // would not match, whereas the policy version trims.
    double dblPremiumB = 0.0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") ||
            iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")) &&
          (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,
               1).equals("B"))))) {
        if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).
              getBenchMarkPremium()));
        }
        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getPremium()));
        }
      }
    }
    return dblPremiumB;
  }

    /**
     * getCModeCodeB
     * @param iblPolicy BLPolicy
     * @return String
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException throws
     * @throws Exception throws
     */
  public String getCModeCodeB(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Returns the mode code of the last policy row of kind "B" (trimmed) whose flag does not start
    // with "B", after ChgData.chgStrZero; with no such row the result is the empty string.
    String strModeCodeB = "";
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") &&
          (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
           (! (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
               equals("B"))))) {
        strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                          getModeCode());
      }
    }
    return strModeCodeB;
  }
	
	/*******************************************************************************
	 * 获取批改表费别代码
	 * 如果有费别B，使用B
	 * @return String
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public String getPModeCodeB(BLEndorse iblEndorse)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		// Endorsement counterpart; kind codes are not trimmed, and the last qualifying B row
		// supplies the value.
		String strModeCodeB = "";
		//如果有费别B，使用B
		for (int i =0; i<iblEndorse.getBLPrpPitemKind().getSize();i++){	
			 if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
			 &&(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || 
			 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))
			 {
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			 }
		}
		return strModeCodeB;
	}

    /*******************************************************************************
     * 获取指定类别A的保费
     * @return double：
     * @throws IndexOutOfBoundsException,NullPointerException,Exception
     */
   public double getTPremiumMA(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
          // Totals proposal kind A rows. When iKindCode is "M", only rows whose fifth flag
          // character is "1" are included; any other iKindCode includes every A row. Example: A
          // rows flagged "00001" (300) and "0000" (500) with option "B" give 300.0 for "M" and
          // 800.0 for "X".
          double dblPremiumA = 0;
        
          try{
            for (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++){
                // && binds tighter than ||, so the two flag tests form one alternative, iKindCode
                // the other, and the kind "A" test applies to both.
                if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M"))
                &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("A")) {
                   if (strOption.equals("B")) {
                       dblPremiumA = dblPremiumA + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                       if (logger.isDebugEnabled()){
                          logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumA=="+dblPremiumA);
                       }
                   }	
                   if (strOption.equals("P")) {
                       dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                       if (logger.isDebugEnabled()){
                          logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumA=="+dblPremiumA);
                       }
                   }
                }
            }
            // Returned from inside the try on success; after a logged failure the sum accumulated
            // so far is returned instead.
            return dblPremiumA;
          }catch(IndexOutOfBoundsException iobe)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
          }
          catch(NullPointerException npe)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", npe);
          }
          catch(Exception e)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", e);
          }
          return dblPremiumA;                         
   }	
   
   /*******************************************************************************
    * 获取指定类别A的保费
    * @return double：
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getCPremiumMA(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
         // Policy version that also skips A rows flagged with a leading "B" and parses through
         // ChgData.chgStrZero; it has no try, so errors propagate.
         double dblPremiumA = 0;
                       
         for (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {         
            if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
            || !iKindCode.equals("M"))
            && iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("A")
            && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
               if (strOption.equals("B")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
               }	
               if (strOption.equals("P")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
               }
            }
         }
         return dblPremiumA;                         
  }

   /*******************************************************************************
    * 获取指定类别A的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getPPremiumMA(BLEndorse iblEndorse,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
         // Endorsement version with the same rules as getCPremiumMA, reading BLPrpPitemKind.
         double dblPremiumA = 0;
                       
         for (int tnKind=0; tnKind<iblEndorse.getBLPrpPitemKind().getSize(); tnKind++)  {         
            if ((iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() > 4
            &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
            || !iKindCode.equals("M"))
            &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getKindCode().equals("A")
            && (iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
               if (strOption.equals("B")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getBenchMarkPremium())); 
               }	
               if (strOption.equals("P")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getPremium())); 
               }
            }
         }
         return dblPremiumA;                         
  }

   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getTPremiumMB(BLProposal iblProposal,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          // Same iKindCode rule as getTPremiumMA, applied to kind "B" rows of the proposal; the
          // benchmark value is parsed directly and the premium through ChgData.chgStrZero.
          double dblPremiumB = 0;
                        
          try {
            for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
                if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M"))
                && iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("B")) {	  
                   if (strOption.equals("B")) {	
                      dblPremiumB = dblPremiumB + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                      if (logger.isDebugEnabled()){
                         logger.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--"+"dblPremiumB=="+dblPremiumB);
                      }	
                   }
                   if (strOption.equals("P")) {
                      dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                   }
                }
            }
            return dblPremiumB;
          }
          catch(IndexOutOfBoundsException iobe)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
          }
          catch(NullPointerException npe)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", npe);
          }
          catch(Exception e)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", e);
          }
          return dblPremiumB;                         
   }

   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getCPremiumMB(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          // Policy kind "B" total with the "M" filter and the leading-"B" flag exclusion; errors
          // propagate.
          double dblPremiumB = 0;
                        
          for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
             if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("B")
             && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
                if (strOption.equals("B")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumB;                         
  }

   /**
    * <p>Description:获取险别G的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumG
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */ 
   public double getCPremiumMG(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
       // Policy kind "G" total with the same "M" filter; here the flag exclusion compares the
       // first flag character with "G" rather than "B".
       double dblPremiumG = 0;
                     
       for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
          if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
          || !iKindCode.equals("M"))
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("G")
          && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("G"))){	
             if (strOption.equals("B")) {
                 dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
             }	
             if (strOption.equals("P")) {
                 dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
             }
          }
       }
       return dblPremiumG;                         
}

   /**
    * <p>Description:获取险别D3的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumD3
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */
   public double getCPremiumMD3(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          // Policy kind "D3" total with the "M" filter and the leading-"B" flag exclusion.
          double dblPremiumD3 = 0;
                        
          for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
             if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("D3")
             && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){	
                if (strOption.equals("B")) {
                    dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumD3;                         
   }

   /**
    * <p>Description:获取险别D4的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumD4
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */
   public double getCPremiumMD4(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
       // Policy kind "D4" total, following the same rules as the D3 version.
       double dblPremiumD4 = 0;
                     
       for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
          if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
          || !iKindCode.equals("M"))
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("D4")
          && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){	
             if (strOption.equals("B")) {
                 dblPremiumD4 = dblPremiumD4 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
             }	
             if (strOption.equals("P")) {
                 dblPremiumD4 = dblPremiumD4 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
             }
          }
       }
       return dblPremiumD4;                         
}

   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getPPremiumMB(BLEndorse iblEndorse,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          // Endorsement kind "B" total over BLPrpPitemKind with the "M" filter and the leading-"B"
          // flag exclusion.
          double dblPremiumB = 0;
                        
          for  (int tnKind=0; tnKind<iblEndorse.getBLPrpPitemKind().getSize(); tnKind++)  {
             if ((iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getKindCode().equals("B")
             && (iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
                if (strOption.equals("B")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumB;                         
  }
   

   
  /**
   ********************************************************************************************************************
   * This method is:TIA获取指定险别的保费
   * @return double
   * @throws IndexOutOfBoundsException,NullPointerException,Exception
   ********************************************************************************************************************
   */
    public double getTPremiumMG(BLProposal iblProposal,String iKindCode,String strOption)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
           // Proposal kind "G" total with the iKindCode "M" filter; the first flag character is
           // not checked.
           double dblPremiumG = 0;
    
           try{
             for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
                 if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M")) &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("G")) {	  
                    if (strOption.equals("B")) {
                        dblPremiumG = dblPremiumG + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                        if (logger.isDebugEnabled()){
                           logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumG=="+dblPremiumG);
                        }
                    }
                    if (strOption.equals("P")) {
                        dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                        if (logger.isDebugEnabled()){
                            logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumG=="+dblPremiumG);
                        }
                    }
                 }
             }
             return dblPremiumG;
           }catch(IndexOutOfBoundsException iobe)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
           }
           catch(NullPointerException npe)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", npe);
           }
           catch(Exception e)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", e);
           }
           return dblPremiumG;                         
    } 

    /**
     ********************************************************************************************************************
     * This method is:TIA获取指定险别的保费
     * @return double
     * @throws IndexOutOfBoundsException,NullPointerException,Exception
     ********************************************************************************************************************
     */
    public double getTPremiumMD3(BLProposal iblProposal,String iKindCode,String strOption)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
       // Proposal kind "D3" total with the same rules as getTPremiumMG.
       double dblPremiumD3 = 0;

       try{
          for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
              if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M")) &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("D3")) {	  
                 if (strOption.equals("B")) {
            	     dblPremiumD3 = dblPremiumD3 + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                     if (logger.isDebugEnabled()){
                        logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumD3=="+dblPremiumD3);
                     }
                 }
                 if (strOption.equals("P")) {
                	 dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                     if (logger.isDebugEnabled()){
                         logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumD3=="+dblPremiumD3);
                     }
                 }
              }
          }
          return dblPremiumD3;
       }catch(IndexOutOfBoundsException iobe)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
       }
       catch(NullPointerException npe)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
       }
       catch(Exception e)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", e);
       }
       return dblPremiumD3;                         
    }
	
	/**
	 * 获取模特不计免赔（D4）的保费
	 * 
	 * @param iblProposal
	 *            报价单的数据对象
	 * @param iKindCode
	 *            为"M"时只统计标志第5位为"1"的D4险别
	 * @param strOption
	 *            :B-计算D4的浮动保费输入值；P-计算D4保费。
	 * @return D4保费合计
	 */
	public double getTPremiumMD4(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD4 = 0.00;// D4保费

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// Without extra parentheses this reads as (fifth flag character "1") or (iKindCode
				// not "M"); the D4 test is nested inside, which gives the same result as the other
				// proposal totals.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")
						|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
							.equals("D4")) {
						if (strOption.equals("B")) {// 计算D4的浮动保费输入值
							dblPremiumD4 = dblPremiumD4
									+ Double.parseDouble(iblProposal
											.getBLPrpTitemKind().getArr(i)
											.getBenchMarkPremium());
							if (logger.isDebugEnabled()) {
								logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4==" + dblPremiumD4);
							}
						}
						if (strOption.equals("P")) {// 计算D4保费
							dblPremiumD4 = dblPremiumD4
									+ Double.parseDouble(
											ChgData.chgStrZero(iblProposal
													.getBLPrpTitemKind().getArr(
															i).getPremium()))
									;
							if (logger.isDebugEnabled()) {
								logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4==" + dblPremiumD4);
							}

						}
					}
				}
			}
			// Success returns here; the handlers below log and return the partial sum.
			return dblPremiumD4;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", e);
		}

		return dblPremiumD4;
	}

	/**
	 * 多险别处理规则 --判断报价单的险别组合
	 * 
	 * @param iblProposal
	 *            :报价单的数据对象
	 * @return 有A时为"a"；有D3或D4时为"b"；两者都有时为"c"；都没有时为空串
	 */
	public String getMultiKindForT(BLProposal iblProposal) throws Exception {
		// Kind codes are trimmed before comparison, and an A row never reaches the D3/D4 test. The
		// ifs run in order, so "c" replaces "b" and "a" when both groups appear. Example: kinds A,
		// B, D3 give "c"; B, D4 give "b"; B, M give "".
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.trim().equals("A")) {
					HasKindA = true;
				} else if (iblProposal.getBLPrpTitemKind().getArr(i)
						.getKindCode().trim().equals("D3")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().trim().equals("D4")) {
					HasKindD3D4 = true;
				}
			}

			if (HasKindA) {
				MultiKind = "a";
			}
			if (HasKindD3D4) {
				MultiKind = "b";
			}
			if (HasKindD3D4 && HasKindA) {
				MultiKind = "c";
			}

			return MultiKind;
		} catch (Exception e) {
			logger.error("getMultiKindForT(BLProposal)", e);
		}

		return MultiKind;
	}

	/**
	 * 多险别处理规则 --判断保单的险别组合
	 * 
	 * @param iblPolicy
	 *            保单iblPolicy（主要用于批单等情况）
	 * @return 有A时为"a"；有D3或D4时为"b"；两者都有时为"c"；都没有时为空串
	 */
	public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
		// Policy version; unlike the multi-risk and premium helpers, it does not skip rows whose
		// flag starts with "B".
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {

			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("A")) {
					HasKindA = true;
				} else if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("D3")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().trim().equals("D4")) {
					HasKindD3D4 = true;
				}
			}

			if (HasKindA) {
				MultiKind = "a";
			}
			if (HasKindD3D4) {
				MultiKind = "b";
			}
			if (HasKindD3D4 && HasKindA) {
				MultiKind = "c";
			}

			return MultiKind;
		} catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);
		}

		return MultiKind;
	}

	/**
	 * 报价单同时有A和B险别时设置多险别标志
	 * 
	 * @param blProposal
	 * @param premPrpItemKindSchema
	 */

	public void treatPrptMultiRiskRate(BLProposal blProposal,
			PremPrpItemKindSchema premPrpItemKindSchema) {
		// Sets MultiRiskRate to "1" only when the proposal has trimmed kinds "A" and "B";
		// otherwise the field keeps the value the schema already had, since nothing here clears
		// it.
		String KindCode = "";
		boolean HasKindA = false;
		boolean HasKindB = false;
		// Fetched before the try, so a null proposal throws to the caller, although the method
		// declares no exceptions.
		BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
		int count = 0;
		try {
			count = blPrpTitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpTitemKind.getArr(i).getKindCode();
				if (KindCode.trim().equals("A")) {
					HasKindA = true;
				} else if (KindCode.trim().equals("B")) {
					HasKindB = true;
				}
			}

			// 险别同时有A和B时，设置多险别标志
			if (HasKindA && HasKindB) {
				// Reached only after the full scan; an exception midway, such as a null kind code,
				// is logged and the flag stays unset.
				premPrpItemKindSchema.setMultiRiskRate("1");
			}
		} catch (Exception e) {
			logger
					.error(
							"treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)",
							e);
		}
	}

	/**
	 * 保单同时有A和B险别（标志首位不为"B"）时设置多险别标志
	 * 
	 * @param blPolicy
	 * @param premPrpItemKindSchema
	 */

	public void treatPrpcMultiRiskRate(BLPolicy blPolicy,
			PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		String flag = " ";
		boolean HasKindA = false;
		boolean HasKindB = false;
		// Fetched outside the try, as in the proposal version.
		BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
		int count = 0;
		try {
			count = blPrpCitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpCitemKind.getArr(i).getKindCode();
				// A null flag on an A or B row makes flag.length() throw; it is logged, and the
				// scan ends before the multi-risk flag can be set.
				flag = blPrpCitemKind.getArr(i).getFlag();
				if (KindCode.trim().equals("A")
						&& (flag.length() == 0 || !flag.substring(0, 1).equals("B"))) {
					HasKindA = true;
				} else if (KindCode.trim().equals("B")
						&& (flag.length() == 0 || !flag.substring(0, 1).equals("B"))) {
					HasKindB = true;
				}
			}

			// 险别同时有A和B时，设置多险别标志
			if (HasKindA && HasKindB) {
				premPrpItemKindSchema.setMultiRiskRate("1");
			}
		} catch (Exception e) {
			logger
					.error(
							"treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)",
							e);
		}
	}

	// 按性别、年龄、驾龄计算各驾驶人系数，返回驾驶人序号
	public int getTDriverOrder(BLProposal blProposal) throws Exception {
		// Scores each proposal driver as sexRate × ageRate × drivingYearsRate and returns the
		// index of the highest score. Example: driver 0, male, 35, 10 years scores 1.00×0.95×1 =
		// 0.95; driver 1, female, 22, 0.5 years scores 0.95×1.05×1.05 ≈ 1.047, so 1 is returned.
		// An empty list returns 0.
		int order = 0;
		// Size and array are taken before the try, so a missing driver list throws to the caller
		// instead of being logged.
		int count = blProposal.getBLPrpTcarDriver().getSize();
		double[] dRate = new double[count];

		try {
			for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {

				// 性别 Sex
				double sexRate;
				if (blProposal.getBLPrpTcarDriver().getArr(i).getSex().equals(
						"1")) {// 男
					sexRate = 1.00;
				} else {
					sexRate = 0.95;
				}

				// 年龄age
				double ageRate;
				// Age is parsed with Integer.parseInt without ChgData.chgStrZero; an empty or
				// decimal age throws, is logged, and 0 is returned because the selection loop is
				// never reached.
				if (Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i)
						.getAge()) < 25) {// <25
					// Age factors: under 25 1.05, 25 to 29 1.00, 30 to 39 0.95, 40 to 59 1.00, and
					// 60 or above 1.05 again.
					ageRate = 1.05;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 25
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 30) {// 25-30
					ageRate = 1.00;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 30
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 40) {// 30-40
					ageRate = 0.95;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 40
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 60) {// 40-60
					ageRate = 1.00;
				} else {
					ageRate = 1.05;
				}

				// 驾龄
				double drivingYearsRate;
				// Driving years use Float.parseFloat, so "0.5" is accepted: below 1 gives 1.05,
				// [1, 3) gives 1.02, 3 and above gives 1.
				if (Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i)
						.getDrivingYears()) < 1) {// <1
					drivingYearsRate = 1.05;
				} else if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
						.getArr(i).getDrivingYears()) >= 1
						&& Float.parseFloat(blProposal.getBLPrpTcarDriver()
								.getArr(i).getDrivingYears()) < 3) {//1--3
					drivingYearsRate = 1.02;
				} else {
					drivingYearsRate = 1;
				}
				// The lowest possible score is 0.95×0.95×1 = 0.9025 and the highest 1.00×1.05×1.05
				// = 1.1025.
				dRate[i] = sexRate * ageRate * drivingYearsRate;
				if (logger.isDebugEnabled()) {
					logger.debug("getTDriverOrder(BLProposal) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
				}
			}

			// 取系数最高的驾驶人（并列时取第一位）的序号
			for (int i = 1; i < dRate.length; i++) {
				// The strict comparison keeps the earlier driver on ties, so two drivers both
				// scoring 1.0 give 0.
				if (dRate[order] < dRate[i]) {
					order = i;
				}
			}
			return order;
		} catch (Exception e) {
			logger.error("getTDriverOrder(BLProposal)", e);
		}
		// Reached only after a logged failure; order changes only in the selection loop, so the
		// result here is 0.
		return order;
	}

	// 按性别、年龄、驾龄计算各驾驶人系数，返回驾驶人序号
	public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
		// Policy version of the driver scoring; it scores every driver row, including those whose
		// flag starts with "D", which getCdriverCount and getCpeccancy leave out.
		int order = 0;
		int count = blPolicy.getBLPrpCcarDriver().getSize();
		double[] dRate = new double[count];

		try {
			for (int i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {

				// 性别 Sex
				double sexRate;
				if (blPolicy.getBLPrpCcarDriver().getArr(i).getSex().equals(
						"1")) {// 男
					sexRate = 1.00;
				} else {
					sexRate = 0.95;
				}

				// 年龄age
				double ageRate;
				if (Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i)
						.getAge()) < 25) {// <25
					ageRate = 1.05;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 25
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 30) {// 25-30
					ageRate = 1.00;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 30
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 40) {// 30-40
					ageRate = 0.95;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 40
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 60) {// 40-60
					ageRate = 1.00;
				} else {
					ageRate = 1.05;
				}

				// 驾龄
				double drivingYearsRate;
				if (Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i)
						.getDrivingYears()) < 1) {// <1
					drivingYearsRate = 1.05;
				} else if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getDrivingYears()) >= 1
						&& Float.parseFloat(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getDrivingYears()) < 3) {//1--3
					drivingYearsRate = 1.02;
				} else {
					drivingYearsRate = 1;
				}
				dRate[i] = sexRate * ageRate * drivingYearsRate;
				if (logger.isDebugEnabled()) {
					logger.debug("getCDriverOrder(BLPolicy) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
				}
			}

			// 取系数最高的驾驶人（并列时取第一位）的序号
			for (int i = 1; i < dRate.length; i++) {
				// Same tie rule as the proposal version: the first maximum wins.
				if (dRate[order] < dRate[i]) {
					order = i;
				}
			}
			return order;
		} catch (Exception e) {
			logger.error("getCDriverOrder(BLPolicy)", e);
		}

		return order;
	}
}
